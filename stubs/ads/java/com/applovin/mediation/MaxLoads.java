/* Stand-in for the AppLovin MAX SDK, which no registry here serves: only what the app calls. */
package com.applovin.mediation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/** How the stand-in answers a load: later on the main looper; no network or ad unit fails it. */
public final class MaxLoads {
    private MaxLoads() {
    }

    public interface Answer {
        void filled(MaxAd ad);

        void failed(MaxError error);
    }

    public static void load(Context context, String adUnitId, Answer answer) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!connected || adUnitId == null || adUnitId.isEmpty()) {
                answer.failed(new MaxError() {
                });
            } else {
                answer.filled(new MaxAd() {
                });
            }
        });
    }
}
