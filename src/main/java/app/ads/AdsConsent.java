package app.ads;

import android.app.Activity;

import c8.ConsentInformation;

import quiz.ads.AdsHelper;

/**
 * Asks for ad consent at start; AdsInitListener then initialises the ads of the provider that
 * AdsHelper picks.
 */
public final class AdsConsent {
    public static ConsentInformation consentInformation;

    public static void requestConsent(final Activity activity) {
        consentInformation = ConsentInformation.getInstance(activity);
        consentInformation.requestConsentInfoUpdate(activity, new Runnable() {
            @Override
            public void run() {
                c8.b_2.loadAndShowConsentFormIfRequired(activity, new AdsInitListener(activity));
            }
        });
    }

    public static void initAds(Activity activity) {
        if (AdsHelper.useYandex(activity)) {
            com.yandex.mobile.ads.common.MobileAds.initialize(activity);
        } else {
            com.google.android.gms.ads.MobileAds.initialize(activity);
        }
    }
}
