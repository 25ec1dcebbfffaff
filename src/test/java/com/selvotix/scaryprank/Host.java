package com.selvotix.scaryprank;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.selvotix.scaryprank.adsManager.AdmobManager;
import com.selvotix.scaryprank.adsManager.ApplovinManager;
import com.selvotix.scaryprank.adsManager.Config;
import com.selvotix.scaryprank.adsManager.FacebookManager;
import com.selvotix.scaryprank.adsManager.gdpr.GoogleMobileAdsConsentManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the tests share: Config as the remote JSON sets it, and the main looper driven by hand. */
public final class Host {
    private Host() {
    }

    /**
     * Config as SplashActivity leaves it from a JSON with ads on or off and every slot on one ad
     * type, pointed at the stub server; the ad managers, consent and the ads SDK start anew.
     */
    public static void config(boolean adsOn, String type) throws Exception {
        Config.URL_JSON = server().url("data_scary.json");
        Config.ON_OFF_ADS = adsOn ? "on" : "off";
        Config.BANNER_TYPE = Config.INTERS_TYPE = Config.NATIVE_TYPE = type;
        Config.ADMOB_BANNER = Config.ADMOB_INTERS = Config.ADMOB_NATIVE = "admob-unit";
        Config.APPLOVIN_BANNER = Config.APPLOVIN_INTERS = Config.APPLOVIN_NATIVE = Config.APPLOVIN_MREC = "max-unit";
        Config.FACEBOOK_BANNER = Config.FACEBOOK_INTERS = Config.FACEBOOK_NATIVE = Config.FACEBOOK_NATIVE_BANNER =
                "IMG_16_9_APP_INSTALL#placement";
        Config.INTERVAL_INTERSTITIAL = 3;
        Config.INTERVAL_HOME = 2;
        Config.STATUS_APP = "0";
        Config.LINK_REDIRECT = "";
        for (Class<?> manager : new Class<?>[] {AdmobManager.class, ApplovinManager.class, FacebookManager.class,
                GoogleMobileAdsConsentManager.class}) {
            Field instance = manager.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Field initialized = MobileAds.class.getDeclaredField("initializationStatus");
        initialized.setAccessible(true);
        initialized.set(null, null);
    }

    /** The user has granted the camera and drawing over other apps. */
    public static void grantPermissions() {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    public static StubServer server() throws Exception {
        return StubServer.start();
    }

    /** Runs the main looper, letting real time pass for the network, until the condition holds. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        int tries = 0;
        do {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        } while (!condition.getAsBoolean() && ++tries < 1000);
        if (!condition.getAsBoolean()) {
            throw new AssertionError("Timed out waiting on the main looper");
        }
    }

    /** Lets real time pass for the network for a while, running the main looper. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
