package app.ads;

import android.app.Activity;
import android.util.Log;

public final class AdsInitListener implements c8.b_2.a_2 {
    public final Activity activity;

    public AdsInitListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * A null error skips logging. Ads are initialised only when the consent information allows ad
     * requests.
     */
    @Override
    public final void a(c8.e_2 error) {
        if (error != null) {
            Log.w("TVShowQuiz", String.format("%s: %s", error.a, error.b));
        }
        if (AdsConsent.consentInformation.canRequestAds()) {
            AdsConsent.initAds(this.activity);
        }
    }
}
