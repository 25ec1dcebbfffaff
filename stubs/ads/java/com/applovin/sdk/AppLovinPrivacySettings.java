/* Stand-in for the AppLovin MAX SDK, which no registry here serves: only what the app calls. */
package com.applovin.sdk;

import android.content.Context;

/** The user's consent is kept in the app's preferences; it is false until it is set. */
public final class AppLovinPrivacySettings {
    private static final String HAS_USER_CONSENT = "has_user_consent";

    private AppLovinPrivacySettings() {
    }

    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        context.getSharedPreferences("applovin_privacy", Context.MODE_PRIVATE).edit()
                .putBoolean(HAS_USER_CONSENT, hasUserConsent).apply();
    }

    public static boolean hasUserConsent(Context context) {
        return context.getSharedPreferences("applovin_privacy", Context.MODE_PRIVATE)
                .getBoolean(HAS_USER_CONSENT, false);
    }

    public static void setIsAgeRestrictedUser(boolean isAgeRestrictedUser, Context context) {
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
    }
}
