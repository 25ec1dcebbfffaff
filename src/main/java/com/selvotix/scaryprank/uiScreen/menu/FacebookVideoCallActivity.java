/*
 * Fakes an incoming video call from the character held in CallAdapter's static fields. The screen
 * first shows accept and decline controls. Accepting plays the character's video, starts the front
 * camera preview when camera permission is already granted, and runs a mm:ss call timer. onDestroy
 * clears the handler and releases the camera, which ends the timer's repeated posts.
 * startCallTimer is static so the voice call screen can reuse it with its own handler.
 */
package com.selvotix.scaryprank.uiScreen.menu;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.selvotix.scaryprank.dataEntity.CallAdapter;
import com.selvotix.scaryprank.databinding.ActivityFacebookVideoCallBinding;

import java.io.IOException;
import java.util.Locale;

public class FacebookVideoCallActivity extends AppCompatActivity {

    ActivityFacebookVideoCallBinding activityFacebookVideoCallBinding;
    /**
     * Main-thread handler that carries the call timer's posts; removing all its callbacks is what
     * stops the timer.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until a front camera opens, and again after onDestroy releases it.
     */
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityFacebookVideoCallBinding = ActivityFacebookVideoCallBinding.inflate(getLayoutInflater());
        setContentView(activityFacebookVideoCallBinding.getRoot());

        Glide.with(this).load(CallAdapter.image).into(activityFacebookVideoCallBinding.fbimguser);
        activityFacebookVideoCallBinding.txtfbname.setText(CallAdapter.name);

        activityFacebookVideoCallBinding.layterima.setOnClickListener(v -> acceptCall());
        // Both decline controls only close the screen.
        activityFacebookVideoCallBinding.laytolak.setOnClickListener(v -> finish());
        activityFacebookVideoCallBinding.laytolak2.setOnClickListener(v -> finish());
    }

    private void acceptCall() {
        // Swaps the incoming-call controls for the in-call controls.
        activityFacebookVideoCallBinding.laybawah1.setVisibility(View.GONE);
        activityFacebookVideoCallBinding.laybawah2.setVisibility(View.VISIBLE);

        activityFacebookVideoCallBinding.videoView.setVideoURI(Uri.parse(CallAdapter.video));
        activityFacebookVideoCallBinding.videoView.start();

        // Permission is only checked here, never requested, so without it the call goes on with no
        // preview.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startFrontCamera();
        }
        startCallTimer(handler, activityFacebookVideoCallBinding.txtwaktu);
    }

    /**
     * Counts the call's time in mm:ss, once a second, until the handler's callbacks are removed.
     */
    static void startCallTimer(Handler handler, TextView txtwaktu) {
        // elapsedRealtime is monotonic, so changes to the wall clock do not move the timer.
        long start = SystemClock.elapsedRealtime();
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                // Example: 75,400 ms elapsed gives 75 seconds, shown as 01:15, and the next tick
                // is posted 600 ms later.
                long elapsed = SystemClock.elapsedRealtime() - start;
                long seconds = elapsed / 1000;
                txtwaktu.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
                // The next update lands on the next whole second, so late ticks do not add up.
                handler.postDelayed(this, 1000 - elapsed % 1000);
            }
        };
        // The first run happens at once, showing 00:00 before any delay.
        tick.run();
    }

    /**
     * Opens the first front-facing camera found; with none, camera stays null. If open succeeds
     * but the preview fails, camera still holds the device, and onDestroy releases it.
     */
    private void startFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    camera = Camera.open(i);
                    camera.setPreviewDisplay(activityFacebookVideoCallBinding.surfaceView.getHolder());
                    camera.startPreview();
                } catch (IOException | RuntimeException e) {
                    Log.w("FacebookVideoCall", "Front camera preview failed", e);
                }
                // Returns after the first front camera whether or not its preview started, so
                // later front cameras are not tried.
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the timer's posts would keep running after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        activityFacebookVideoCallBinding.videoView.stopPlayback();
        // Null when no front camera was opened or permission was missing.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
