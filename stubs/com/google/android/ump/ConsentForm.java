// Stand-in for Google's User Messaging Platform SDK (not served here): the consent form.
package com.google.android.ump;

public interface ConsentForm {
    /** Told when the consent form is dismissed, with the form's error or null. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
