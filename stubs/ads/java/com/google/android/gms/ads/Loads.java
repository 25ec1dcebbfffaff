/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** How the stand-in answers a load: later on the main looper; an empty ad unit id fails. */
public final class Loads {
    private Loads() {
    }

    public static void load(String adUnitId, Runnable filled, java.util.function.Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new LoadAdError());
            } else {
                filled.run();
            }
        });
    }
}
