/*
 * Shows Audience Network ads and falls back to AppLovin MAX ads for interstitials, banners, native
 * ads and native banners. One instance, made by getInstance, holds the ad objects shared between
 * calls, and init should run before any Audience Network load. Each banner or native load shows a
 * shimmer placeholder found by id in the activity or dialog, requests the Audience Network ad, and
 * on error hands the same slot to a MAX loader; the medium MAX native falls back further to an
 * MREC. The interstitial fields stay non-null from load until display, and the listener passed to
 * showInterstitialAd is called when the ad closes, fails to display, or when nothing is ready.
 */
package com.selvotix.scaryprank.adsManager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvotix.scaryprank.R;

/**
 * Layout ids such as shimmer_container, banner_container, flNativeMax and flNativeSmallMax must
 * exist in the views handed in, because findViewById results are used without null checks.
 */
public class FacebookManager {


    /**
     * Field rather than local because the banner listener's onAdLoaded reads it to attach the
     * view, and each showBannerFacebook call replaces it.
     */
    AdView adView;
    /**
     * Lets the caller resume its own flow after an interstitial, whether the ad was shown and
     * closed, failed to display, or was never ready.
     */
    public interface AdCloseListener {
        void onAdClosed();
    }

    private NativeAd nativeAd;


    private NativeBannerAd nativeBannerAd;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static FacebookManager instance;

    /**
     * Non-null from the start of a load until the ad is displayed, so loadFacebookInterstitial
     * returns early instead of starting a second request.
     */
    private InterstitialAd interstitialAd;

    /**
     * Set by showInterstitialAd only when an ad is actually shown, and read later by the dismiss,
     * hide and display-failed callbacks.
     */
    private AdCloseListener adCloseListener;

    /**
     * Same lifecycle as interstitialAd: set when loading starts, cleared on display, and guarding
     * against duplicate MAX loads.
     */
    private MaxInterstitialAd maxInterstitialAd;



    /**
     * The latest loaded MAX native ad, which is destroyed through nativeAdLoader when a newer one
     * arrives.
     */
    private MaxAd maxNativeAd;//store ad instance


    /**
     * Replaced on every loadNativeMax and loadNativeMaxSmall call, since both methods write this
     * same field.
     */
    private MaxNativeAdLoader nativeAdLoader;//ad loader

    /**
     * Inflated from native_max_medium by loadNativeMax and passed to the loader as the template to
     * fill.
     */
    private MaxNativeAdView nativeAdView;
    /**
     * Inflated from native_max_small by loadNativeMaxSmall.
     */
    private MaxNativeAdView nativeAdViewSmall;

    /**
     * Private so the only instance is the one handed out by getInstance.
     */
    private FacebookManager() {
    }

    public static FacebookManager getInstance() {
        if (instance == null) {
            instance = new FacebookManager();
        }
        return instance;
    }

    public void init(Activity activity){
        // Initialize the Audience Network SDK
        AdSettings.setDataProcessingOptions(new String[] {});
        // An empty options array is set before initialization, and the init result message is only
        // logged, so a failed init does not stop later load calls.
        AudienceNetworkAds.buildInitSettings(activity)
                .withInitListener(result -> Log.d("FBAudienceNetwork", result.getMessage()))
                .initialize();
    }



    /**
     * Example: a first call creates and loads an ad; a second call before that ad is displayed
     * returns at the null check without a new request.
     */
    public void loadFacebookInterstitial(Activity activity) {
        if (interstitialAd != null) {
            return;
        }

        interstitialAd = new InterstitialAd(activity, Config.FACEBOOK_INTERS);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Any Audience Network load error switches to a MAX interstitial;
                // loadMaxInterstitial itself returns at once if a MAX ad is already pending.
                loadMaxInterstitial(activity);
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Clearing on display, not on dismiss, lets the reload in onInterstitialDismissed
                // pass the null check and create a fresh ad.
                interstitialAd = null;
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Calls the listener stored by showInterstitialAd before reloading, so the caller
                // continues while the next ad loads.
                adCloseListener.onAdClosed();
                loadFacebookInterstitial(activity);
            }
        };
        // load the ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build()
        );

    }

    private void loadMaxInterstitial(Activity activity) {
        if (maxInterstitialAd != null) {
            return;
        }
        // The MAX ad is built with the activity passed in, and the listener below captures that
        // same activity for its reloads.
        maxInterstitialAd = new MaxInterstitialAd(Config.APPLOVIN_INTERS, activity);
        maxInterstitialAd.loadAd();
        maxInterstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                // Cleared on display so a later error path can start a new MAX load.
                maxInterstitialAd = null;
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // After a MAX ad closes, the next request goes back to Audience Network, so MAX is
                // only asked again after another Audience Network error.
                adCloseListener.onAdClosed();
                loadFacebookInterstitial(activity);
            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // A failed MAX load turns back to Audience Network, which returns at once if
                // interstitialAd is still set.
                loadFacebookInterstitial(activity);
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A display failure still releases the caller through the listener, but no reload
                // starts here.
                adCloseListener.onAdClosed();
            }
        });
    }


    /**
     * Order of preference is Audience Network, then MAX, then an immediate onAdClosed, so the
     * caller is released in each of the three branches.
     */
    public void showInterstitialAd(Activity activity, AdCloseListener adCloseListener) {
        if (canShowInterstitialFacebook(activity)) {
            this.adCloseListener = adCloseListener;
            interstitialAd.show();
        } else if(canShowInterstitialMax(activity)) {
            this.adCloseListener = adCloseListener;
            maxInterstitialAd.showAd();
        } else {
            adCloseListener.onAdClosed();
        }
    }


    private boolean canShowInterstitialFacebook(Context context) {
        // The instanceof check is always true when called from showInterstitialAd, since that
        // method takes an Activity.
        return interstitialAd != null && interstitialAd.isAdLoaded() && (context instanceof Activity);
    }

    private boolean canShowInterstitialMax(Context context) {
        return maxInterstitialAd != null && maxInterstitialAd.isReady() && (context instanceof Activity);
    }





    /**
     * Starts the banner shimmer only if it is not already running, then loads a new Audience
     * Network banner each call.
     */
    public  void showBannerFacebook(Activity activity){
        ShimmerFrameLayout containerShimmer = activity.findViewById(R.id.shimmer_container_banner);
        containerShimmer.setVisibility(View.VISIBLE);
        if(!containerShimmer.isShimmerStarted()){
            containerShimmer.startShimmer();
        }
        FrameLayout adContainer = activity.findViewById(R.id.banner_container);
        // Fixed 50 dp Audience Network banner height.
        adView = new AdView(activity, Config.FACEBOOK_BANNER, AdSize.BANNER_HEIGHT_50);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On error the MAX banner is placed in the same container, which is made visible
                // while the shimmer is stopped and hidden.
                showBannerMax(activity,adContainer);
                adContainer.setVisibility(View.VISIBLE);
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if(containerShimmer.isShimmerStarted()){
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                // The view is attached only after a successful load, so the container gets no
                // empty banner while waiting.
                adContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        adView.loadAd(
                adView.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }



    private void showBannerMax(Activity activity,FrameLayout adContainer) {
        MaxAdView adView = new MaxAdView( Config.APPLOVIN_BANNER, activity );
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // The adaptive banner height comes back in dp and is converted to pixels for the layout
        // params, with width matching the parent.
        int heightPx = AppLovinSdkUtils.dpToPx( activity, MaxAdFormat.BANNER.getAdaptiveSize( activity ).getHeight() );

        adView.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx ) );

        // Asks the MAX banner to use the adaptive size that matches the height computed above.
        adView.setExtraParameter( "adaptive_banner", "true" );

        adContainer.addView(adView );

        adView.loadAd();
    }



    /**
     * The MAX fallback goes into flNativeMax, a different container from the one passed in, which
     * is hidden on error.
     */
    public void loadNativeFacebook(Activity activity, FrameLayout nativeAdContainer) {
        ShimmerFrameLayout containerShimmer = activity.findViewById(R.id.shimmer_container);
        containerShimmer.setVisibility(View.VISIBLE);
        if(!containerShimmer.isShimmerStarted()){
            containerShimmer.startShimmer();
        }

        FrameLayout nativeMaxContainer = activity.findViewById(R.id.flNativeMax);
        // Create a native ad request
        nativeAd = new NativeAd(activity, Config.FACEBOOK_NATIVE);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The shimmer keeps running here; loadNativeMax shows it again and stops it once
                // MAX succeeds or fails.
                nativeAdContainer.setVisibility(View.GONE);
                loadNativeMax(activity,nativeMaxContainer);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if(containerShimmer.isShimmerStarted()){
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility(View.GONE);
                // Old content is removed first, so repeated loads replace the ad instead of
                // stacking views.
                nativeAdContainer.removeAllViews();
                // Renders with the library's default native template, then adds it with a fixed
                // height of 800 pixels, since LayoutParams sizes are in pixels.
                View adView = NativeAdView.render(activity,nativeAd);
                // Add the Ad view into the ad container.
                nativeAdContainer.addView(adView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        800
                ));
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build()
        );
    }


    /**
     * Public and also called by loadNativeFacebook on error; it restarts the shared shimmer before
     * building the binder.
     */
    public void loadNativeMax(Activity activity,FrameLayout nativeAdContainer) {
        ShimmerFrameLayout containerShimmer = activity.findViewById(R.id.shimmer_container);
        containerShimmer.setVisibility(View.VISIBLE);
        if(!containerShimmer.isShimmerStarted()){
            containerShimmer.startShimmer();
        }
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( R.layout.native_max_medium )
                .setTitleTextViewId( R.id.title_text_view )
                .setBodyTextViewId( R.id.body_text_view )
                .setAdvertiserTextViewId( R.id.advertiser_textView )
                .setIconImageViewId( R.id.icon_image_view )
                .setMediaContentViewGroupId( R.id.media_view_container )
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId( R.id.cta_button )
                .build();
        // The binder maps each ad asset to a view id inside native_max_medium, so those ids must
        // exist in that layout.
        nativeAdView = new MaxNativeAdView( binder, activity );

        nativeAdLoader = new MaxNativeAdLoader( Config.APPLOVIN_NATIVE, activity );
        nativeAdLoader.setNativeAdListener( new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if ( maxNativeAd != null )
                {
                    // Only the latest ad is kept; the previous one is destroyed before the
                    // reference is overwritten.
                    nativeAdLoader.destroy( maxNativeAd );
                }

                // Save ad for cleanup.
                maxNativeAd = ad;

                if(containerShimmer.isShimmerStarted()){
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility(View.GONE);

                nativeAdContainer.setVisibility(View.VISIBLE);
                nativeAdContainer.removeAllViews();

                // Adds the view given by the callback, which is the template filled with the ad's
                // assets.
                nativeAdContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {


                // On MAX native failure an MREC fills the same container and the shimmer is
                // stopped.
                loadMREC(activity,nativeAdContainer);

                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {

            }
        } );

        //ad loader load the native ad.
        nativeAdLoader.loadAd( nativeAdView );
    }



    // load mrec ads
    private void loadMREC(Activity activity,FrameLayout adContainer) {
        // Builds the MREC with an explicit MREC format so the library requests a medium rectangle
        // and not a banner.
        MaxAdView adView = new MaxAdView( Config.APPLOVIN_MREC, MaxAdFormat.MREC, activity );

        // MREC width and height are 300 and 250 dp respectively
        int widthPx = AppLovinSdkUtils.dpToPx( activity, 300 );
        // At a density of 2.0 this gives 300x250 dp as 600x500 pixels for the layout params below.
        int heightPx = AppLovinSdkUtils.dpToPx( activity, 250 );

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(widthPx, heightPx );

        adView.setLayoutParams( lp );

        // Added before loading, so the container holds the MREC view while the request runs.
        adContainer.addView(adView );

        adView.loadAd();


    }





    /**
     * Native banner version of loadNativeFacebook, rendered at a fixed height, with
     * flNativeSmallMax as its fallback container.
     */
    public void loadNativeFacebookSmall(Activity activity, FrameLayout nativeAdContainer) {

        ShimmerFrameLayout containerShimmer = activity.findViewById(R.id.shimmer_container);
        containerShimmer.setVisibility(View.VISIBLE);
        if(!containerShimmer.isShimmerStarted()){
            containerShimmer.startShimmer();
        }

        FrameLayout nativeMaxContainer = activity.findViewById(R.id.flNativeSmallMax);
        // Overwrites the shared nativeBannerAd field, which loadNativeFacebookSmallFragment also
        // writes.
        nativeBannerAd = new NativeBannerAd(activity, Config.FACEBOOK_NATIVE_BANNER);
        // Set the Banner ad listener
        NativeAdListener nativeAdBannerListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                nativeAdContainer.setVisibility(View.GONE);
              // The container passed in is hidden and the MAX small native is loaded into
              // flNativeSmallMax instead.
              loadNativeMaxSmall(activity,nativeMaxContainer);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if(containerShimmer.isShimmerStarted()){
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility(View.GONE);
                nativeAdContainer.removeAllViews();
                // HEIGHT_100 selects the library's 100 dp native banner template.
                View adView = NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                // Add the Ad view into the ad container.
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdBannerListener)
                        .build()
        );
    }



    /**
     * Unlike loadNativeMax there is no further fallback here; on failure the shimmer is hidden and
     * the container is left as it was.
     */
    public void loadNativeMaxSmall(Activity activity, FrameLayout nativeAdContainer) {
        ShimmerFrameLayout containerShimmer = activity.findViewById(R.id.shimmer_container);
        containerShimmer.setVisibility(View.VISIBLE);
        if(!containerShimmer.isShimmerStarted()){
            containerShimmer.startShimmer();
        }

        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder( R.layout.native_max_small )
                .setTitleTextViewId( R.id.title_text_view )
                .setBodyTextViewId( R.id.body_text_view )
                .setAdvertiserTextViewId( R.id.advertiser_textView )
                .setIconImageViewId( R.id.icon_image_view )
                .setMediaContentViewGroupId( R.id.media_view_container )
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId( R.id.cta_button )
                .build();
        // Uses the small layout with the same view ids as the medium binder, so native_max_small
        // must define them all.
        nativeAdViewSmall = new MaxNativeAdView( binder, activity );

        // Reassigns the loader shared with loadNativeMax; the success callback below destroys the
        // earlier ad through whichever loader is current.
        nativeAdLoader = new MaxNativeAdLoader( Config.APPLOVIN_NATIVE, activity );
        nativeAdLoader.setNativeAdListener( new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Clean up any pre-existing native ad to prevent memory leaks.
                if ( maxNativeAd != null )
                {
                    // The same cleanup as the medium loader, shared through the single maxNativeAd
                    // field.
                    nativeAdLoader.destroy( maxNativeAd );
                }

                // Save ad for cleanup.
                maxNativeAd = ad;

                if(containerShimmer.isShimmerStarted()){
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility(View.GONE);

                nativeAdContainer.setVisibility(View.VISIBLE);
                nativeAdContainer.removeAllViews();

                nativeAdContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {

                // The shimmer is hidden without any retry, leaving the slot empty.
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {

            }
        } );

        //ad loader load the native ad.
        nativeAdLoader.loadAd( nativeAdViewSmall );
    }

    /**
     * Looks up the shimmer in the dialog, not the activity, so it works for ads shown inside a
     * dialog; errors only hide the shimmer, with no MAX fallback.
     */
    public void loadNativeFacebookSmallFragment(Activity activity, FrameLayout nativeAdContainer, Dialog dialog) {
        ShimmerFrameLayout containerShimmer = dialog.findViewById(R.id.shimmer_container);
        containerShimmer.setVisibility(View.VISIBLE);
        if(!containerShimmer.isShimmerStarted()){
            containerShimmer.startShimmer();
        }
        nativeBannerAd = new NativeBannerAd(activity, Config.FACEBOOK_NATIVE_BANNER);
        // Set the Banner ad listener
        NativeAdListener nativeAdBannerListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                containerShimmer.stopShimmer();
                containerShimmer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if(containerShimmer.isShimmerStarted()){
                    containerShimmer.stopShimmer();
                }
                containerShimmer.setVisibility(View.GONE);
                nativeAdContainer.removeAllViews();
                // Same 100 dp native banner template as loadNativeFacebookSmall, built with the
                // activity while the shimmer comes from the dialog.
                View adView = NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                // Add the Ad view into the ad container.
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdBannerListener)
                        .build()
        );
    }
}
