/*
 * Runs the ad-consent flow at start. requestConsent fetches the consent state, and on success the
 * form is loaded and shown when required, with an AdsInitListener receiving the result. initAds
 * then starts the SDK of a single provider, chosen by AdsHelper.useYandex from the device's locale
 * country. consentInformation is static, so it holds the state of the most recent request.
 */
package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import quiz.ads.AdsHelper;

/**
 * Asks for ad consent at start; AdsInitListener then initialises the ads of the provider that
 * AdsHelper picks.
 */
public final class AdsConsent {
    /**
     * Replaced on every requestConsent call, so it always refers to the latest request's consent
     * state.
     */
    public static ConsentInformation consentInformation;

    public static void requestConsent(final Activity activity) {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // Default request parameters are used. When the update fails, nothing follows, so no ads
        // are initialised on this launch.
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new AdsInitListener(activity));
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // A failed update initialises no ads.
                    }
                });
    }

    public static void initAds(Activity activity) {
        // Exactly one SDK is started: Yandex on a device whose first locale's country is RU,
        // Google Mobile Ads otherwise; the level screen picks its interstitial by the same test.
        if (AdsHelper.useYandex(activity)) {
            com.yandex.mobile.ads.common.MobileAds.initialize(activity);
        } else {
            com.google.android.gms.ads.MobileAds.initialize(activity);
        }
    }
}
