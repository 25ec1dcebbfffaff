/* Stand-in for Google's UMP consent SDK, which no registry here serves: only what the app calls. */
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Consent is asked where the device's region is in the European Economic Area, the UK or
 * Switzerland; elsewhere it is not required. The form is a dialog whose answer is kept in the
 * app's preferences, and ads may be requested once consent is given or not required. As with the
 * real SDK, an app whose manifest names no AdMob application id gets an error instead.
 */
public final class UserMessagingPlatform {
    private static final String APPLICATION_ID = "com.google.android.gms.ads.APPLICATION_ID";
    private static final String REGIONS = " AT BE BG CH CY CZ DE DK EE ES FI FR GB GR HR HU IE IS IT LI LT LU LV MT NL NO PL PT RO SE SI SK ";
    private static final String STATUS = "status";
    private static final String NOT_REQUIRED = "not required";
    private static final String REQUIRED = "required";
    private static final String CONSENTED = "consented";
    private static final String DECLINED = "declined";

    private UserMessagingPlatform() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("user_messaging_platform", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        SharedPreferences preferences = preferences(context);
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                Bundle metaData;
                try {
                    metaData = activity.getPackageManager()
                            .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
                } catch (PackageManager.NameNotFoundException e) {
                    metaData = null;
                }
                if (metaData == null || metaData.getString(APPLICATION_ID) == null) {
                    onFailure.onConsentInfoUpdateFailure(new FormError(3, "Missing " + APPLICATION_ID));
                    return;
                }
                String status = preferences.getString(STATUS, NOT_REQUIRED);
                if (!status.equals(CONSENTED) && !status.equals(DECLINED)) {
                    // The region here comes from the country of the device's first configured
                    // locale, whereas the real UMP SDK works out the user's geography on Google's
                    // side from the device's network location, so changing the locale alone does
                    // not change the answer there.
                    String region = activity.getResources().getConfiguration().getLocales().get(0).getCountry();
                    boolean required = REGIONS.contains(" " + region + " ");
                    preferences.edit().putString(STATUS, required ? REQUIRED : NOT_REQUIRED).apply();
                }
                onSuccess.onConsentInfoUpdateSuccess();
            }

            @Override
            public boolean canRequestAds() {
                String status = preferences.getString(STATUS, "");
                return status.equals(NOT_REQUIRED) || status.equals(CONSENTED);
            }

            @Override
            public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
                String status = preferences.getString(STATUS, "");
                if (status.isEmpty()) {
                    return PrivacyOptionsRequirementStatus.UNKNOWN;
                }
                return status.equals(NOT_REQUIRED)
                        ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.REQUIRED;
            }
        };
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        SharedPreferences preferences = preferences(activity);
        if (!preferences.getString(STATUS, "").equals(REQUIRED)) {
            listener.onConsentFormDismissed(null);
            return;
        }
        // This form is a local dialog with fixed text and two buttons, while the real SDK loads
        // the consent form set up for the app from Google's servers.
        new AlertDialog.Builder(activity)
                .setMessage("May this app and its partners use your data to show ads?")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> {
                    preferences.edit().putString(STATUS, CONSENTED).apply();
                    listener.onConsentFormDismissed(null);
                })
                .setNegativeButton("Do not consent", (dialog, which) -> {
                    preferences.edit().putString(STATUS, DECLINED).apply();
                    listener.onConsentFormDismissed(null);
                })
                .show();
    }
}
