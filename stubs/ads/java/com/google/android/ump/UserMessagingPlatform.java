/* Stand-in for Google's UMP consent SDK, which no registry here serves: only what the app calls. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Consent is not required here: the update succeeds, ads may be requested and no form shows. As
 * with the real SDK, an app whose manifest names no AdMob application id gets an error instead.
 */
public final class UserMessagingPlatform {
    private static final String APPLICATION_ID = "com.google.android.gms.ads.APPLICATION_ID";
    private static final ConsentInformation CONSENT_INFORMATION = new ConsentInformation() {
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
            } else {
                onSuccess.onConsentInfoUpdateSuccess();
            }
        }

        @Override
        public boolean canRequestAds() {
            return true;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
