/*
 * Fetches the remote JSON, copies the settings in its "Ads" array into the static Config fields
 * the other screens read, and starts loading an interstitial for the selected network. It then
 * opens HomeActivity after a five-second countdown. A network or parse failure shows a full-screen
 * dialog that cannot be cancelled, whose Retry button sends the same request again on the shared
 * queue. All three ad managers are initialised on creation, before the JSON has chosen a network.
 */
package com.selvotix.scaryprank.uiScreen.menu;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.selvotix.scaryprank.R;
import com.selvotix.scaryprank.adsManager.AdmobManager;
import com.selvotix.scaryprank.adsManager.ApplovinManager;
import com.selvotix.scaryprank.adsManager.Config;
import com.selvotix.scaryprank.adsManager.FacebookManager;
import com.selvotix.scaryprank.databinding.ActivitySplashBinding;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    ActivitySplashBinding activitySplashBinding;
    private Dialog dialogError;
    /**
     * Created lazily by the first loadUrlData call and reused by every Retry.
     */
    private RequestQueue requestQueue;
    /**
     * Stays null until a response parses, so onDestroy checks it before cancelling.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activitySplashBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(activitySplashBinding.getRoot());

        // Hides the status bar while the splash is visible.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        //init ad networks
        AdmobManager.getInstance().init(this);
        ApplovinManager.getInstance().init(this);
        FacebookManager.getInstance().init(this);

        loadUrlData();
    }

    /**
     * A new dialog is built for each failure; Retry dismisses it before sending the request again.
     */
    private void showDialogError() {
        dialogError = new Dialog(this);
        // The dialog cannot be cancelled, so Retry is the only way out of it.
        dialogError.setCancelable(false);
        dialogError.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialogError.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialogError.setContentView(R.layout.layout_no_connection);
        dialogError.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white, null)));
        Button button = dialogError.findViewById(R.id.btnRetry);
        button.setOnClickListener(v -> {
            dialogError.dismiss();
            loadUrlData();
        });
        // Set after setContentView so the dialog fills the screen and covers the splash.
        dialogError.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.MATCH_PARENT);
        dialogError.show();
    }

    private void startToHome() {
        Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
        startActivity(intent);
        // Finishing keeps Back on Home from returning to the splash.
        finish();
    }

    private void loadUrlData() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Config.URL_JSON, response -> {
            try {
                JSONObject object = new JSONObject(response);
                // Every element of "Ads" overwrites all the Config fields, so with two elements
                // Config ends up holding the second one's values. An empty array leaves Config
                // untouched, and the timer still starts.
                JSONArray jsonArray = object.getJSONArray("Ads");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Config.ON_OFF_ADS = jsonObject.getString("on_off_ads");
                    Config.BANNER_TYPE = jsonObject.getString("banner_type");
                    Config.INTERS_TYPE = jsonObject.getString("inters_type");
                    Config.NATIVE_TYPE = jsonObject.getString("native_type");
                    Config.ADMOB_BANNER = jsonObject.getString("admob_banner");
                    Config.ADMOB_INTERS = jsonObject.getString("admob_inters");
                    Config.ADMOB_NATIVE = jsonObject.getString("admob_native");
                    Config.APPLOVIN_BANNER = jsonObject.getString("applovin_banner");
                    Config.APPLOVIN_INTERS = jsonObject.getString("applovin_inters");
                    Config.APPLOVIN_MREC = jsonObject.getString("applovin_mrec");
                    Config.APPLOVIN_NATIVE = jsonObject.getString("applovin_native");
                    Config.FACEBOOK_BANNER = jsonObject.getString("facebook_banner");
                    Config.FACEBOOK_INTERS = jsonObject.getString("facebook_inters");
                    Config.FACEBOOK_NATIVE = jsonObject.getString("facebook_native");
                    Config.FACEBOOK_NATIVE_BANNER = jsonObject.getString("facebook_native_banner");
                    // Must be an integer. Any missing or mistyped key throws and shows the error
                    // dialog, but the Config fields already assigned keep their new values.
                    Config.INTERVAL_INTERSTITIAL = jsonObject.getInt("interval_interstitial");
                    Config.STATUS_APP = jsonObject.getString("status_app");
                    Config.LINK_REDIRECT = jsonObject.getString("link_redirect");
                }

                // The interstitial is preloaded here so MainActivity can show it later; nothing is
                // loaded when ads are off or the type matches no network.
                if (Config.ON_OFF_ADS.equalsIgnoreCase("on")) {
                    if (Config.INTERS_TYPE.equalsIgnoreCase("admob")) {
                        AdmobManager.getInstance().loadInterstitialAd(SplashActivity.this);
                    } else if (Config.INTERS_TYPE.equalsIgnoreCase("applovin")) {
                        ApplovinManager.getInstance().loadMaxInterstitial(SplashActivity.this);
                    } else if (Config.INTERS_TYPE.equalsIgnoreCase("facebook")) {
                        FacebookManager.getInstance().loadFacebookInterstitial(SplashActivity.this);
                    }
                }

                // The countdown runs for 5000 ms and ignores its ticks. Home opens five seconds
                // after the response, whether or not the interstitial has finished loading.
                countDownTimer = new CountDownTimer(5000, 1000) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        startToHome();
                    }
                };
                countDownTimer.start();

            } catch (JSONException e) {
                e.printStackTrace();
                showDialogError();
            }
        }, error -> {
            showDialogError();
        });
        // One queue serves every Retry; it stops with this screen.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(SplashActivity.this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash stops its requests and the timer, so Home does not open after it.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
