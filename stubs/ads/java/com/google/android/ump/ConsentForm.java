/* Stand-in for Google's UMP consent SDK, which no registry here serves: only what the app calls. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
