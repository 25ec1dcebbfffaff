/*
 * Fakes an incoming voice call from the character in CallAdapter, with the same accept and decline
 * layout as the video call. Accepting plays the voice clip and starts the shared call timer.
 * onDestroy releases the media player and clears the timer's posts.
 */
package com.selvotix.scaryprank.uiScreen.menu;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.selvotix.scaryprank.dataEntity.CallAdapter;
import com.selvotix.scaryprank.databinding.ActivityFacebookVoiceCallBinding;

import java.io.IOException;

public class FacebookVoiceCallActivity extends AppCompatActivity {

    ActivityFacebookVoiceCallBinding activityFacebookVoiceCallBinding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityFacebookVoiceCallBinding = ActivityFacebookVoiceCallBinding.inflate(getLayoutInflater());
        setContentView(activityFacebookVoiceCallBinding.getRoot());

        Glide.with(this).load(CallAdapter.image).into(activityFacebookVoiceCallBinding.fbimguser);
        activityFacebookVoiceCallBinding.txtfbname.setText(CallAdapter.name);

        activityFacebookVoiceCallBinding.layterima.setOnClickListener(v -> acceptCall());
        activityFacebookVoiceCallBinding.laytolak.setOnClickListener(v -> finish());
        activityFacebookVoiceCallBinding.laytolak2.setOnClickListener(v -> finish());
    }

    private void acceptCall() {
        activityFacebookVoiceCallBinding.laybawah1.setVisibility(View.GONE);
        activityFacebookVoiceCallBinding.laybawah2.setVisibility(View.VISIBLE);

        // A new player is made on each accept; prepareAsync loads the clip off the main thread and
        // the prepared listener starts playback.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(CallAdapter.voice);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Log.w("FacebookVoiceCall", "Voice failed to play", e);
        }
        // Runs on this screen's handler, so onDestroy's callback removal stops it.
        FacebookVideoCallActivity.startCallTimer(handler, activityFacebookVoiceCallBinding.txtwaktu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // Null when the call was never accepted.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
