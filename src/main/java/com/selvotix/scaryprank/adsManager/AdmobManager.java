/*
 * Loads and shows AdMob interstitial, banner and native ads for the app's screens through one
 * lazily made instance. The interstitial is loaded ahead into a single field. It is taken out of
 * that field when shown, and reloaded after each dismissal or show failure, so loadInterstitialAd
 * must run once before the first show finds anything. Banners and native ads each start a shimmer
 * placeholder, request an ad, and hide the placeholder on both success and failure. Every native
 * ad that loads is kept in a list until destroyNativeAds destroys them all.
 */
package com.selvotix.scaryprank.adsManager;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.selvotix.scaryprank.R;
import com.selvotix.scaryprank.adsManager.gdpr.GoogleMobileAdsConsentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one shared set of AdMob ad state, so every screen reuses the same interstitial and keeps
 * its native ads until they are destroyed.
 */
public class AdmobManager {
    /**
     * Set once by getInstance, with no locking.
     */
    private static AdmobManager instance;

    /**
     * The one preloaded interstitial, or null when none has loaded, the last load failed, or it
     * was just taken out for showing.
     */
    private InterstitialAd interstitialAd;

    /**
     * Every native ad loaded since the last destroyNativeAds call, across all screens; ads are
     * only added here, never removed one at a time.
     */
    private final List<NativeAd> nativeAds = new ArrayList<>();

    /**
     * Called once per showInterstitialAd call, on whichever of its three paths ends it.
     */
    public interface AdCloseListener {
        void onAdClosed();
    }

    /**
     * Private so getInstance is the only way to get one.
     */
    private AdmobManager() {
    }

    /**
     * Created lazily on first call; all callers then get the same instance.
     */
    public static AdmobManager getInstance() {
        if (instance == null) {
            instance = new AdmobManager();
        }
        return instance;
    }

    /**
     * Starts the SDK only on consent from an earlier session; otherwise HomeActivity starts it once
     * consent is gathered.
     */
    public void init(Activity activity) {
        // The consent manager is built from the application context, so the singleton does not
        // hold on to this activity.
        if (GoogleMobileAdsConsentManager.getInstance(activity.getApplicationContext()).canRequestAds()) {
            MobileAds.initialize(activity, initializationStatus -> {
                // Mobile Ads initialized
            });
        }
    }

    /**
     * Each call starts a new request, and whichever callback arrives last decides the field; a
     * failure clears even an ad that an earlier call had loaded.
     */
    public void loadInterstitialAd(Activity activity) {
        InterstitialAd.load(activity, Config.ADMOB_INTERS, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * The listener runs when the ad closes or fails to show, and at once when no ad is ready; the
     * next interstitial is then preloaded.
     */
    public void showInterstitialAd(Activity activity, AdCloseListener adCloseListener) {
        if (interstitialAd == null) {
            adCloseListener.onAdClosed();
            return;
        }
        // Both end paths call the listener before preloading, so the caller's follow-up runs
        // before the next request starts.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                adCloseListener.onAdClosed();
                loadInterstitialAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                adCloseListener.onAdClosed();
                loadInterstitialAd(activity);
            }
        });
        // Cleared before showing, so the same ad is never shown twice.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.show(activity);
    }

    /**
     * Needs shimmer_container_banner and banner_container in the activity's layout; each call adds
     * a new AdView to the container.
     */
    public void loadBanner(Activity activity) {
        // The shimmer placeholder stays visible until the banner either loads or fails.
        ShimmerFrameLayout containerShimmer = activity.findViewById(R.id.shimmer_container_banner);
        containerShimmer.setVisibility(View.VISIBLE);
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }

        FrameLayout adContainer = activity.findViewById(R.id.banner_container);

        AdView adView = new AdView(activity);
        adView.setAdUnitId(Config.ADMOB_BANNER);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // INVISIBLE rather than GONE keeps the container's space in the layout.
                adContainer.setVisibility(View.INVISIBLE);
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
            }
        });
        // Full width, with the height taken from the banner_height dimension in pixels.
        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDimensionPixelSize(R.dimen.banner_height)));
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Medium native layout, with the shimmer looked up in the activity.
     */
    public void showNativeAds(Activity activity, FrameLayout nativeAdContainer) {
        loadNative(activity, nativeAdContainer, activity.findViewById(R.id.shimmer_container), R.layout.native_admob_medium);
    }

    /**
     * Same as showNativeAds but with the small native layout.
     */
    public void showNativeAdsSmall(Activity activity, FrameLayout nativeAdContainer) {
        loadNative(activity, nativeAdContainer, activity.findViewById(R.id.shimmer_container), R.layout.native_admob_small);
    }

    /**
     * The shimmer placeholder is looked up in the dialog, not the activity, because it is part of
     * the dialog's layout.
     */
    public void showNativeAdsFragment(Activity activity, FrameLayout nativeAdContainer, Dialog dialog) {
        loadNative(activity, nativeAdContainer, dialog.findViewById(R.id.shimmer_container), R.layout.native_admob_small);
    }

    /**
     * Shared by the three public native entry points. The layout's root must be a NativeAdView
     * holding ad_headline, ad_body and ad_call_to_action, as the cast and populateNativeAdView
     * require.
     */
    private void loadNative(Activity activity, FrameLayout nativeAdContainer, ShimmerFrameLayout containerShimmer, int layout) {
        containerShimmer.setVisibility(View.VISIBLE);
        if (!containerShimmer.isShimmerStarted()) {
            containerShimmer.startShimmer();
        }

        AdLoader adLoader = new AdLoader.Builder(activity, Config.ADMOB_NATIVE)
                .forNativeAd(nativeAd -> {
                    // Kept so destroyNativeAds can release it later, even after a newer ad
                    // replaces it in the container.
                    nativeAds.add(nativeAd);
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(layout, nativeAdContainer, false);
                    populateNativeAdView(nativeAd, adView);
                    containerShimmer.stopShimmer();
                    containerShimmer.setVisibility(View.GONE);
                    // Any earlier ad view is removed first, so the container holds one ad at a
                    // time.
                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(adView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // The container is left untouched, so an earlier ad stays shown or the
                        // container stays empty.
                        containerShimmer.stopShimmer();
                        containerShimmer.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Fills only the headline, body and call to action. Registering each view with the
     * NativeAdView before setNativeAd lets the SDK tie clicks and impressions to those views.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAd);
    }

    /**
     * Destroys every kept native ad from every screen, including ones still on screen, then
     * empties the list.
     */
    public void destroyNativeAds() {
        for (NativeAd nativeAd : nativeAds) {
            nativeAd.destroy();
        }
        nativeAds.clear();
    }
}
