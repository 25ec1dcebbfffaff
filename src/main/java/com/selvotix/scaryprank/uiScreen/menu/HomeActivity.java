/*
 * Builds the home screen: it inflates the layout through view binding, starts an in-app update
 * check, gathers ad consent, and then fills a native ad slot from the network named in Config or
 * hides that slot when ads are off. Tapping the call card opens MainActivity, and an interstitial
 * is shown first once enough taps have been counted. The back action opens an exit dialog that can
 * hold a small native ad, and the privacy button opens a full-screen dialog with a bundled HTML
 * page. The later lifecycle callbacks forward to the InAppUpdate instance created in onCreate.
 */
package com.selvotix.scaryprank.uiScreen.menu;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.selvotix.scaryprank.R;
import com.selvotix.scaryprank.adsManager.AdmobManager;
import com.selvotix.scaryprank.adsManager.ApplovinManager;
import com.selvotix.scaryprank.adsManager.Config;
import com.selvotix.scaryprank.adsManager.FacebookManager;
import com.selvotix.scaryprank.adsManager.gdpr.GoogleMobileAdsConsentManager;
import com.selvotix.scaryprank.databinding.ActivityHomeBinding;
import com.selvotix.scaryprank.utils.InAppUpdate;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class HomeActivity extends AppCompatActivity {

    ActivityHomeBinding activityHomeBinding;
    private Toast toast;
    private InAppUpdate inAppUpdate;
    /**
     * Counts taps on the call card since the last interstitial. It starts at 1 and is reset to 1
     * each time an interstitial is requested.
     */
    int counter = 1;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Both the consent callback and the previous-session check can ask for ad initialization, so
     * this flag makes MobileAds.initialize run at most once per activity instance.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

    private Dialog dialogPrivacy, dialogExit;
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHomeBinding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(activityHomeBinding.getRoot());


        // A status of "1" sends the user to Config.LINK_REDIRECT in an external viewer and closes
        // this screen.
        if (Config.STATUS_APP.equals("1")) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Config.LINK_REDIRECT)));
            finish();
        }

        // It must be created here, because onResume, onActivityResult and onDestroy all call it
        // without a null check.
        inAppUpdate = new InAppUpdate(this);
        inAppUpdate.checkForAppUpdate();

        showGDPRAdmob();

        //gdpr applovin
        AppLovinPrivacySettings.setIsAgeRestrictedUser( false, this );
        AppLovinPrivacySettings.setDoNotSell( false, this);

        // The native slot is filled by the manager whose name matches NATIVE_TYPE, ignoring case.
        // If no name matches, the card stays visible but is left unfilled.
        if (Config.ON_OFF_ADS.equalsIgnoreCase("on")) {
            if (Config.NATIVE_TYPE.equalsIgnoreCase("admob")) {
                AdmobManager.getInstance().showNativeAds(this, findViewById(R.id.flNative));
            } else if (Config.NATIVE_TYPE.equalsIgnoreCase("applovin")) {
                ApplovinManager.getInstance().loadNativeMax(this, findViewById(R.id.flNative));
            } else if (Config.NATIVE_TYPE.equalsIgnoreCase("facebook")) {
                FacebookManager.getInstance().loadNativeFacebook(this, activityHomeBinding.flNative);
            }
        } else {
            findViewById(R.id.cvNative).setVisibility(View.GONE);
        }


        activityHomeBinding.cvCall.setOnClickListener(view -> {
            if (Config.ON_OFF_ADS.equalsIgnoreCase("on")) {
                // With INTERVAL_HOME set to 3, taps one and two raise counter to 2 and then 3 and
                // open MainActivity directly. Tap three finds 3 >= 3, shows an interstitial that
                // opens MainActivity from its callback, and resets counter to 1. If INTERS_TYPE
                // matches none of the three names, the tap does nothing and counter keeps its
                // value.
                if (counter >= Config.INTERVAL_HOME) {
                    if (Config.INTERS_TYPE.equalsIgnoreCase("admob")) {
                        AdmobManager.getInstance().showInterstitialAd(HomeActivity.this, () -> startActivity(new Intent(HomeActivity.this, MainActivity.class)));
                        counter = 1;
                    } else if (Config.INTERS_TYPE.equalsIgnoreCase("applovin")) {
                        ApplovinManager.getInstance().showInterstitialAd(HomeActivity.this, () -> startActivity(new Intent(HomeActivity.this, MainActivity.class)));
                        counter = 1;
                    } else if (Config.INTERS_TYPE.equalsIgnoreCase("facebook")) {
                        FacebookManager.getInstance().showInterstitialAd(HomeActivity.this, () -> startActivity(new Intent(HomeActivity.this, MainActivity.class)));
                        counter = 1;
                    }
                } else {
                    counter++;
                    startActivity(new Intent(HomeActivity.this, MainActivity.class));
                }
            } else {
                startActivity(new Intent(HomeActivity.this, MainActivity.class));
            }
        });

        activityHomeBinding.btnPrivacy.setOnClickListener(v -> showDialogPrivacy());

        toast = Toast.makeText(HomeActivity.this, "Please click again to exit", Toast.LENGTH_SHORT);
        // Registered with this activity as lifecycle owner, so every back press goes to the exit
        // dialog instead of closing the screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showDialogExit();
            }
        });
    }

    /**
     * Starts the consent flow and also tries to initialize ads right away, using any consent
     * stored in an earlier session. The callback runs later, once the consent flow finishes.
     */
    private void showGDPRAdmob() {
        // Get the GoogleMobileAdsConsentManager instance.
        googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.gatherConsent(
                this,
                consentError -> {
                    // An error is only logged. The code below still runs, so ads start whenever
                    // canRequestAds reports true, even after a failed update.
                    if (consentError != null) {
                        // Consent not obtained in current session.
                        Log.w("Home Activity", String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
                    }

                    // AppLovin learns the user's answer: consent only where ads may be requested.
                    AppLovinPrivacySettings.setHasUserConsent(googleMobileAdsConsentManager.canRequestAds(), this);

                    // canRequestAds is read again here, after the consent flow, so a user who just
                    // gave consent gets the SDK initialized.
                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        initializeMobileAdsSdk();
                    }

                    if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                        // Regenerate the options menu to include a privacy setting.
                        invalidateOptionsMenu();
                    }
                });

        // Attempts to load ads using consent obtained in a previous session.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first caller sees false and goes on. Every
        // later caller returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, initializationStatus -> {});

    }

    private void showDialogPrivacy() {
        dialogPrivacy = new Dialog(HomeActivity.this);

        // With cancelling turned off, the back action and outside taps leave the dialog open, so
        // only the OK button closes it.
        dialogPrivacy.setCancelable(false);
        dialogPrivacy.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialogPrivacy.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialogPrivacy.setContentView(R.layout.dialog_privacy);

        dialogPrivacy.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white, null)));

        WebView wv = dialogPrivacy.findViewById(R.id.wvPrivacy);
        wv.getSettings().setJavaScriptEnabled(true);

        // The page is read from the app's assets folder, so it works offline.
        wv.loadUrl("file:///android_asset/privacy_policy.html");

        Button btnOK = dialogPrivacy.findViewById(R.id.btnOK);

        btnOK.setOnClickListener(v -> dialogPrivacy.dismiss());


        dialogPrivacy.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogPrivacy.show();
    }

    /**
     * A new Dialog is built on each back press and replaces the one held in dialogExit.
     */
    private void showDialogExit() {
        dialogExit = new Dialog(HomeActivity.this);

        dialogExit.setCancelable(false);
        dialogExit.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialogExit.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialogExit.setContentView(R.layout.dialog_exit);

        dialogExit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The dialog is passed to the ad manager together with the small ad container. The network
        // is chosen by the same NATIVE_TYPE matching used for the home screen.
        if (Config.ON_OFF_ADS.equalsIgnoreCase("on")) {
            if (Config.NATIVE_TYPE.equalsIgnoreCase("admob")) {
                AdmobManager.getInstance().showNativeAdsFragment(this, dialogExit.findViewById(R.id.flNativeSmall), dialogExit);
            } else if (Config.NATIVE_TYPE.equalsIgnoreCase("applovin")) {
                ApplovinManager.getInstance().loadNativeMaxSmallFragment(this, dialogExit.findViewById(R.id.flNativeSmall), dialogExit);
            } else if (Config.NATIVE_TYPE.equalsIgnoreCase("facebook")) {
                FacebookManager.getInstance().loadNativeFacebookSmallFragment(this, dialogExit.findViewById(R.id.flNativeSmall), dialogExit);
            }
        } else {
            dialogExit.findViewById(R.id.cvNative).setVisibility(View.GONE);
        }

        CardView cvYes = dialogExit.findViewById(R.id.cvYes);
        CardView cvCancel = dialogExit.findViewById(R.id.cvCancel);

        cvYes.setOnClickListener(v -> {
            dialogExit.dismiss();
            // finishAffinity closes this activity and every activity below it in the same task.
            finishAffinity();
        });

        cvCancel.setOnClickListener(v -> dialogExit.dismiss());


        dialogExit.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialogExit.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The toast is created in onCreate, so it is not null by the time onStop runs.
        toast.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes result codes on to InAppUpdate, which handles the outcome of an update flow.
        inAppUpdate.onActivityResult(requestCode, resultCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        inAppUpdate.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        inAppUpdate.onDestroy();
        // Only the AdMob manager is told to destroy its native ads here, whatever NATIVE_TYPE is
        // set to.
        AdmobManager.getInstance().destroyNativeAds();
    }
}
