/* Stand-in for the AppLovin MAX SDK, which no registry here serves: only what the app calls. */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxLoads;

/** A filled load hands back the view it was given, with the ad's texts in it. */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(MaxNativeAdView adView) {
        MaxLoads.load(context, adUnitId, new MaxLoads.Answer() {
            @Override
            public void filled(MaxAd ad) {
                adView.render("MAX native ad", "A native ad from AppLovin MAX", "AppLovin", "Install");
                listener.onNativeAdLoaded(adView, ad);
            }

            @Override
            public void failed(MaxError error) {
                listener.onNativeAdLoadFailed(adUnitId, error);
            }
        });
    }

    public void destroy(MaxAd ad) {
    }
}
