/* Stand-in for the AppLovin MAX SDK, which no registry here serves: only what the app calls. */
package com.applovin.mediation;

import android.content.Context;

import com.applovin.sdk.AppLovinSdkUtils;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(50);
    public static final MaxAdFormat MREC = new MaxAdFormat(250);

    private final int height;

    private MaxAdFormat(int height) {
        this.height = height;
    }

    /** The size in dp for the screen's width; a banner keeps its height. */
    public AppLovinSdkUtils.Size getAdaptiveSize(Context context) {
        return new AppLovinSdkUtils.Size(height);
    }
}
