/* Stand-in for Meta Audience Network, which no registry here serves: only what the app calls. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's load: answered later on the main looper; an empty placement id fails. */
public abstract class AdBase implements Ad {
    private final String placementId;
    private boolean loaded;

    AdBase(String placementId) {
        this.placementId = placementId;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    void consume() {
        loaded = false;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        load(this, placementId, config.listener, () -> loaded = true);
    }

    static void load(Ad ad, String placementId, AdListener listener, Runnable filled) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Only a null or empty id fails in this stub; Audience Network requests the ad over
            // the network.
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError());
            } else {
                filled.run();
                listener.onAdLoaded(ad);
            }
        });
    }

    public static class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The flag is ignored here, unlike Audience Network.
         */
        public LoadConfigBuilder withMediaCacheFlag(NativeAdBase.MediaCacheFlag flag) {
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public static final class LoadConfig {
        final AdListener listener;

        LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
