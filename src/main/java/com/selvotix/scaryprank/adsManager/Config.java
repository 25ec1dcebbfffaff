/*
 * Holds shared, mutable ad settings as public static fields, so any code can read them or
 * overwrite them at runtime. ApplovinManager reads the AppLovin unit ids each time it builds an ad
 * object.
 */
package com.selvotix.scaryprank.adsManager;

public class Config {

    /**
     * Not final, so a value assigned at runtime replaces these defaults for all later readers.
     */
    public static int INTERVAL_INTERSTITIAL = 0;
    public static int INTERVAL_HOME = 2;
    public static String BANNER_TYPE = "";
    public static String INTERS_TYPE = "";
    public static String NATIVE_TYPE = "";
    public static String ADMOB_BANNER = "";
    public static String ADMOB_INTERS = "";
    public static String ADMOB_NATIVE = "";
    /**
     * A new value takes effect on the next ad object built, not on ads already loaded.
     */
    public static String APPLOVIN_BANNER = "ad_unit";
    public static String APPLOVIN_INTERS = "ad_unit";
    public static String APPLOVIN_NATIVE = "ad_unit";
    public static String APPLOVIN_MREC = "ad_unit";
    public static String URL_JSON = "https://appdata.example/scary/data_scary.json";
    public static String LINK_REDIRECT = "";
    public static String STATUS_APP = "";

    public static String FACEBOOK_NATIVE = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String FACEBOOK_BANNER = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String FACEBOOK_NATIVE_BANNER = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String FACEBOOK_INTERS = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String ON_OFF_ADS = "";

    public static int TIMER_A = 10;
    public static int TIMER_B = 30;
    public static int TIMER_C = 60;
    public static int TIMER_D = 300;

}
