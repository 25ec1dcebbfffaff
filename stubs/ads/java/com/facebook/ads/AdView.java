/* Stand-in for Meta Audience Network, which no registry here serves: only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner: a plain view that reports its load to the listener. */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public AdBase.LoadConfigBuilder buildLoadAdConfig() {
        return new AdBase.LoadConfigBuilder();
    }

    public void loadAd(AdBase.LoadConfig config) {
        AdBase.load(this, placementId, config.listener, () -> { });
    }
}
