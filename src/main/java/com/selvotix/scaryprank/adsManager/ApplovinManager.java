/*
 * Shows AppLovin MAX interstitial, banner and native ads through one shared instance. init turns
 * on the terms-and-privacy flow, selects MAX mediation and starts the AppLovin and Audience
 * Network SDKs. The interstitial is loaded ahead of time, shown on request and loaded again once
 * it closes, and the caller's AdCloseListener runs whether or not an ad actually appears. The
 * banner and native methods each show a shimmer placeholder while loading and hide it on success
 * or failure. The native methods share one loader field and one ad field, so each new load
 * replaces the state left by the previous one.
 */
package com.selvotix.scaryprank.adsManager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvotix.scaryprank.R;

import java.util.concurrent.TimeUnit;

public class ApplovinManager {
    /**
     * Created by the first getInstance call and returned by every later call.
     */
    private static ApplovinManager instance;

    /**
     * Null until loadMaxInterstitial runs and null again once an ad has been displayed;
     * loadMaxInterstitial only builds a new ad while this is null.
     */
    private MaxInterstitialAd interstitialAd;
    private MaxNativeAdLoader nativeAdLoader;

    /**
     * Most recent ad delivered to any of the three native loaders, kept so it can be destroyed
     * when the next one arrives.
     */
    private MaxAd nativeAd;
    private MaxNativeAdView nativeAdView;

    /**
     * Small-layout template view, rebuilt on every loadNativeMaxSmall or
     * loadNativeMaxSmallFragment call.
     */
    public MaxNativeAdView nativeAdViewSmall;

    /**
     * Counts consecutive interstitial load failures and sets the retry delay; a successful load
     * resets it to 0.
     */
    private int retryAttempt;

    public interface AdCloseListener {
        void onAdClosed();
    }

    /**
     * Listener from the latest showInterstitialAd call that reached showAd; the interstitial
     * callbacks call it when the ad hides or fails to display.
     */
    private AdCloseListener adCloseListener;

    private ApplovinManager() {
    }

    public static ApplovinManager getInstance() {
        if (instance == null) {
            instance = new ApplovinManager();
        }
        return instance;
    }

    /**
     * Turns on the terms-and-privacy flow with the policy link, then starts both SDKs; the
     * completion callback does nothing, so ad loads are not held back until it fires.
     */
    public void init(Activity activity) {
        AppLovinSdkSettings settings = new AppLovinSdkSettings(activity);
        settings.getTermsAndPrivacyPolicyFlowSettings().setEnabled(true);
        settings.getTermsAndPrivacyPolicyFlowSettings().setPrivacyPolicyUri(Uri.parse("https://privacy.example/p/app-privacy-policy.html"));

        AppLovinSdk.getInstance(activity).setMediationProvider("max");
        AppLovinSdk.initializeSdk(activity, configuration -> {
            // AppLovin SDK initialized
        });


        // Passes an empty data-processing options array to Audience Network before initializing
        // it.
        AdSettings.setDataProcessingOptions(new String[] {});
        AudienceNetworkAds.initialize(activity);
    }

    /**
     * Builds one interstitial and attaches the listener that keeps it loaded; a call while an ad
     * object already exists does nothing.
     */
    public void loadMaxInterstitial(Activity activity) {
        if (interstitialAd != null) {
            return;
        }

        // Interstitial ad
        interstitialAd = new MaxInterstitialAd(Config.APPLOVIN_INTERS, activity);

        interstitialAd.loadAd();
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // A success resets the backoff, so the next failure waits 2 seconds again rather
                // than continuing from the old count.
                retryAttempt = 0;
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                // The same interstitial loads again after 2, 4, ... up to 64 seconds.
                retryAttempt++;
                // Posted on the main looper and reloads the same ad object; for example, a third
                // failure in a row waits 2^3 = 8 seconds.
                new Handler(Looper.getMainLooper()).postDelayed(interstitialAd::loadAd,
                        TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt))));
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Clearing the field lets the loadMaxInterstitial call in onAdHidden build a fresh
                // ad instead of returning early.
                interstitialAd = null;
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                adCloseListener.onAdClosed();
                // Preloads the next interstitial with the activity captured when this listener was
                // created.
                loadMaxInterstitial(activity);
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A failed display still calls back, so the caller never waits on an ad that will
                // not show; the next ad then loads.
                adCloseListener.onAdClosed();
                // Retries on the same ad object; the field is still set here because onAdDisplayed
                // did not run.
                interstitialAd.loadAd();
            }
        });

    }

    /**
     * Stores the listener only when an ad will be shown; otherwise it is called at once, so the
     * caller's next step never waits on an ad.
     */
    public void showInterstitialAd(final Activity activity, final AdCloseListener adCloseListener) {
        if (canShowInterstitialMax(activity)) {
            this.adCloseListener = adCloseListener;
            interstitialAd.showAd();

        } else {
            adCloseListener.onAdClosed();
        }
    }

    private boolean canShowInterstitialMax(Context context) {
        // Requires loadMaxInterstitial to have run first, because it calls isReady on the
        // interstitial field.
        return interstitialAd.isReady() && context instanceof Activity;
    }

    /**
     * Shows the shimmer placeholder, then adds a new banner view to banner_container and loads it;
     * the listener swaps the shimmer for the banner or hides both.
     */
    public void showBannerMax(Activity activity) {
        ShimmerFrameLayout containerShimmer = activity.findViewById(R.id.shimmer_container_banner);
        containerShimmer.setVisibility(View.VISIBLE);
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }

        FrameLayout adContainer = activity.findViewById(R.id.banner_container);

        MaxAdView adView = new MaxAdView(Config.APPLOVIN_BANNER, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (containerShimmer.isShimmerStarted()) {
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                // INVISIBLE rather than GONE, so the banner container keeps its space in the
                // layout.
                adContainer.setVisibility(View.INVISIBLE);
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdHidden(MaxAd maxAd) {

            }

            @Override
            public void onAdClicked(MaxAd maxAd) {

            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }
        });

        // Stretch to the width of the container
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Banner height from resources
        int heightPx = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        // Full container width and a fixed height taken from the banner_height dimension,
        // converted to pixels.
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

        // Each call adds another banner view; the container is not cleared first.
        adContainer.addView(adView);
        adView.loadAd();

    }


    /**
     * Loads one native ad into the medium layout and swaps it into nativeAdContainer, with the
     * activity's shimmer_container as the placeholder.
     */
    public void loadNativeMax(Activity activity, FrameLayout nativeAdContainer) {
        ShimmerFrameLayout containerShimmer = activity.findViewById(R.id.shimmer_container);
        containerShimmer.setVisibility(View.VISIBLE);
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }

        // Maps view ids in the layout to the ad's title, body, advertiser, icon, media, options
        // and call-to-action slots.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( R.layout.native_max_medium )
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId( R.id.body_text_view )
                .setAdvertiserTextViewId( R.id.advertiser_textView )
                .setIconImageViewId(R.id.icon_image_view )
                .setMediaContentViewGroupId( R.id.media_view_container )
                .setOptionsContentViewGroupId( R.id.ad_options_view )
                .setCallToActionButtonId( R.id.cta_button )
                .build();

        nativeAdView = new MaxNativeAdView( binder, activity);

        // Replaces any loader created by an earlier native call, so the destroy call below goes
        // through this newest loader.
        nativeAdLoader = new MaxNativeAdLoader(Config.APPLOVIN_NATIVE, activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Frees the previously shown native ad before keeping the new one.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }

                nativeAd = ad;

                if (containerShimmer.isShimmerStarted()) {
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility(View.GONE);
                // Clears whatever the container held before and adds the view passed to this
                // callback, which shadows the nativeAdView field.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView( nativeAdView );
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                // On failure only the placeholder goes away; the container keeps its current
                // views.
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {}
        });
        nativeAdLoader.loadAd(nativeAdView);
    }

    /**
     * Same flow as loadNativeMax, but with the small layout and the nativeAdViewSmall field.
     */
    public void loadNativeMaxSmall(Activity activity, FrameLayout nativeAdContainer) {
        ShimmerFrameLayout containerShimmer = activity.findViewById(R.id.shimmer_container);
        containerShimmer.setVisibility(View.VISIBLE);
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }

        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( R.layout.native_max_small )
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId( R.id.body_text_view )
                .setAdvertiserTextViewId( R.id.advertiser_textView )
                .setIconImageViewId(R.id.icon_image_view )
                .setMediaContentViewGroupId( R.id.media_view_container )
                .setOptionsContentViewGroupId( R.id.ad_options_view )
                .setCallToActionButtonId( R.id.cta_button )
                .build();

        nativeAdViewSmall = new MaxNativeAdView( binder, activity);

        nativeAdLoader = new MaxNativeAdLoader(Config.APPLOVIN_NATIVE, activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }

                nativeAd = ad;

                if (containerShimmer.isShimmerStarted()) {
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility(View.GONE);
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView( nativeAdView );
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {}
        });
        nativeAdLoader.loadAd(nativeAdViewSmall);
    }

    /**
     * Same small-layout load, but the shimmer placeholder is looked up in the given dialog, not in
     * the activity.
     */
    public void loadNativeMaxSmallFragment(Activity activity, FrameLayout nativeAdContainer, Dialog dialog) {
        ShimmerFrameLayout containerShimmer = dialog.findViewById(R.id.shimmer_container);
        containerShimmer.setVisibility(View.VISIBLE);
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }

        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( R.layout.native_max_small )
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId( R.id.body_text_view )
                .setAdvertiserTextViewId( R.id.advertiser_textView )
                .setIconImageViewId(R.id.icon_image_view )
                .setMediaContentViewGroupId( R.id.media_view_container )
                .setOptionsContentViewGroupId( R.id.ad_options_view )
                .setCallToActionButtonId( R.id.cta_button )
                .build();

        nativeAdViewSmall = new MaxNativeAdView( binder, activity);

        nativeAdLoader = new MaxNativeAdLoader(Config.APPLOVIN_NATIVE, activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }

                nativeAd = ad;

                if (containerShimmer.isShimmerStarted()) {
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility(View.GONE);
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView( nativeAdView );
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {}
        });
        nativeAdLoader.loadAd(nativeAdViewSmall);
    }


}
