/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls. */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public String getHeadline() {
        return "AdMob native ad";
    }

    public String getBody() {
        return "A native ad from Google Mobile Ads";
    }

    public String getCallToAction() {
        return "Open";
    }

    public void destroy() {
    }
}
