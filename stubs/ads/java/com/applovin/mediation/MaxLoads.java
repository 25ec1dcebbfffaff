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
                answer.failed(error(-5001, "Ad unit id is empty"));
            } else {
                answer.filled(() -> adUnitId);
            }
        });
    }

    public static MaxError error(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }
}
