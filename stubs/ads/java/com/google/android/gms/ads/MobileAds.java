/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static InitializationStatus initializationStatus;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initializationStatus = new InitializationStatus() {
        };
        listener.onInitializationComplete(initializationStatus);
    }

    /** Null until the SDK is initialized. */
    public static InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }
}
