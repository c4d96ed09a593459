/*
 * Handles the consent form closing. It logs any form error as code and message, then starts ad
 * initialization for the stored activity, but only if the shared consent information now allows ad
 * requests, even after an error.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class AdsInitListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity activity;

    public AdsInitListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        if (error != null) {
            Log.w("TVShowQuiz", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }
        if (AdsConsent.consentInformation.canRequestAds()) {
            AdsConsent.initAds(this.activity);
        }
    }
}
