/*
 * Wraps a Yandex interstitial behind the FullScreenAd contract and passes 1 to the base
 * constructor. Each load() destroys the previous ad object, builds a new one, attaches a
 * YandexInterstitialListener and requests content.
 */
package app.ads;

import android.app.Activity;

import base.FullScreenAd;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.interstitial.InterstitialAd;

public class YandexInterstitial extends FullScreenAd {
    public InterstitialAd ad = null;

    public YandexInterstitial(Activity activity, String adUnitId) {
        super(activity, adUnitId, 1);
    }

    @Override
    public void load() {
        if (this.ad != null) {
            this.ad.destroy();
        }
        this.ad = null;
        this.ad = new InterstitialAd(this.activity);
        this.ad.setAdUnitId(this.adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The listener is set before loadAd so that load and show events go through it.
        this.ad.setInterstitialAdEventListener(new YandexInterstitialListener(this));
        this.ad.loadAd(adRequest);
    }

    @Override
    public void show() {
        if (this.isReady()) {
            this.ad.show();
        }
    }

    @Override
    public boolean isReady() {
        // The ad object exists before its content arrives, so the SDK's isLoaded() flag is what
        // separates a pending request from a ready ad.
        return this.ad != null && this.ad.isLoaded();
    }
}
