/*
 * Shows the chosen character and lets the user pick a call type and a delay, then runs a countdown
 * that opens the voice or video call screen when it ends. The delay labels and delaySeconds read
 * the same Config timers, so what a button shows and what it waits stay in step. When ads are on,
 * a native ad from the configured network fills the placeholder; otherwise its card is hidden.
 */
package com.selvotix.scaryprank.uiScreen.menu;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.selvotix.scaryprank.R;
import com.selvotix.scaryprank.adsManager.AdmobManager;
import com.selvotix.scaryprank.adsManager.ApplovinManager;
import com.selvotix.scaryprank.adsManager.Config;
import com.selvotix.scaryprank.adsManager.FacebookManager;
import com.selvotix.scaryprank.dataEntity.CallAdapter;
import com.selvotix.scaryprank.databinding.ActivityDetailFakeBinding;

public class DetailFakeActivity extends AppCompatActivity {

    ActivityDetailFakeBinding activityDetailFakeBinding;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityDetailFakeBinding = ActivityDetailFakeBinding.inflate(getLayoutInflater());
        setContentView(activityDetailFakeBinding.getRoot());

        // The character arrives in CallAdapter's static fields, set by MainActivity.
        activityDetailFakeBinding.toolbar.setTitle(CallAdapter.name);
        Glide.with(this).load(CallAdapter.image).into(activityDetailFakeBinding.ivDetail);

        // rd1 is fixed at one; the other four labels show the Config timer values that
        // delaySeconds returns for them.
        activityDetailFakeBinding.rd1.setText(getString(R.string.times, 1));
        activityDetailFakeBinding.rd10.setText(getString(R.string.times, Config.TIMER_A));
        activityDetailFakeBinding.rd30.setText(getString(R.string.times, Config.TIMER_B));
        activityDetailFakeBinding.rd60.setText(getString(R.string.times, Config.TIMER_C));
        activityDetailFakeBinding.rd300.setText(getString(R.string.times, Config.TIMER_D));

        // A NATIVE_TYPE other than the three names leaves the card visible with no ad loaded.
        if (Config.ON_OFF_ADS.equalsIgnoreCase("on")) {
            if (Config.NATIVE_TYPE.equalsIgnoreCase("admob")) {
                AdmobManager.getInstance().showNativeAds(this, activityDetailFakeBinding.flAdplaceholder);
            } else if (Config.NATIVE_TYPE.equalsIgnoreCase("applovin")) {
                ApplovinManager.getInstance().loadNativeMax(this, activityDetailFakeBinding.flAdplaceholder);
            } else if (Config.NATIVE_TYPE.equalsIgnoreCase("facebook")) {
                FacebookManager.getInstance().loadNativeFacebook(this, activityDetailFakeBinding.flAdplaceholder);
            }
        } else {
            activityDetailFakeBinding.cvNative.setVisibility(View.GONE);
        }

        activityDetailFakeBinding.cvStartCall.setOnClickListener(v -> startCall());
    }

    /**
     * Maps the checked radio button to seconds. With rd1 or nothing checked (id -1), the delay is
     * one second.
     */
    private int delaySeconds() {
        int checked = activityDetailFakeBinding.listTime.getCheckedRadioButtonId();
        if (checked == R.id.rd10) {
            return Config.TIMER_A;
        } else if (checked == R.id.rd30) {
            return Config.TIMER_B;
        } else if (checked == R.id.rd60) {
            return Config.TIMER_C;
        } else if (checked == R.id.rd300) {
            return Config.TIMER_D;
        }
        return 1;
    }

    /**
     * Every template opens the Facebook call screens, the only ones this app holds. The call
     * screen opens in a new task so that it can show over another app.
     */
    private void startCall() {
        // Any choice other than rd_voic, including none, picks the video screen.
        Class<?> callScreen = activityDetailFakeBinding.listAction.getCheckedRadioButtonId() == R.id.rd_voic
                ? FacebookVoiceCallActivity.class : FacebookVideoCallActivity.class;
        // A second tap restarts the countdown instead of scheduling a second call.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The long literal keeps the multiply in long arithmetic. Example: with rd30 checked this
        // is TIMER_B times 1000 ms. Ticks come every second, but only onFinish acts.
        countDownTimer = new CountDownTimer(delaySeconds() * 1000L, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(DetailFakeActivity.this, callScreen);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        };
        countDownTimer.start();
    }
}
