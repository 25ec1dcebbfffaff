/* Stand-in for the AppLovin MAX SDK, which no registry here serves: only what the app calls. */
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/** How the stand-in answers a load: later on the main looper; an empty ad unit fails. */
public final class MaxLoads {
    private MaxLoads() {
    }

    public interface Answer {
        void filled(MaxAd ad);

        void failed(MaxError error);
    }

    public static void load(String adUnitId, Answer answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                answer.failed(new MaxError() {
                });
            } else {
                answer.filled(new MaxAd() {
                });
            }
        });
    }
}
