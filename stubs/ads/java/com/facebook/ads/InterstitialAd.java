/* Stand-in for Meta Audience Network, which no registry here serves: only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The ad shows over the app: once shown it reports, on the main looper, that it was displayed and
 * then dismissed, as when the user closes it at once.
 */
public class InterstitialAd extends AdBase {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    @Override
    public void loadAd(LoadConfig config) {
        listener = (InterstitialAdListener) config.listener;
        super.loadAd(config);
    }

    public boolean show() {
        if (!isAdLoaded()) {
            return false;
        }
        consume();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }
}
