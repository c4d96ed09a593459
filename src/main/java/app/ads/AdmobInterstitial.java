/*
 * Wraps an AdMob interstitial behind the FullScreenAd load/show/isReady contract and passes 1 to
 * the base constructor. load() clears the held ad and starts an asynchronous request. The ad field
 * is filled only by the success callback, which also attaches an AdmobInterstitialCallback, so
 * isReady() stays false and show() does nothing until a load has finished.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import base.FullScreenAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdmobInterstitial extends FullScreenAd {
    public InterstitialAd ad = null;

    public AdmobInterstitial(Activity activity, String adUnitId) {
        super(activity, adUnitId, 1);
    }

    @Override
    public void load() {
        // Clearing first keeps isReady() false while the request is in flight, so show() cannot
        // display the previous ad during a reload.
        this.ad = null;
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(this.activity, this.adUnitId, request, new InterstitialAdLoadCallback() {
            /**
             * Derived classes should override this to be notified of what happened.
             *
             * @param loadAdError The error.
             */
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves ad null, and nothing in this callback retries; only another
                // load() call starts a new request.
                AdmobInterstitial.this.ad = null;
                Log.i("TVShowQuiz", loadAdError.getMessage());
            }

            /**
             * Called when an ad is successfully loaded.
             *
             * @param interstitialAd The loaded ad.
             */
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AdmobInterstitial.this.ad = interstitialAd;
                // The content callback is attached before the ad can be shown. It clears ad once
                // the ad is displayed and asks the host's interstitial to load again after a
                // dismissal or a failed show.
                AdmobInterstitial.this.ad.setFullScreenContentCallback(new AdmobInterstitialCallback(AdmobInterstitial.this));
                Log.i("TVShowQuiz", "onAdLoaded");
            }
        });
    }

    @Override
    public void show() {
        // show() stays a no-op until onAdLoaded has stored an ad.
        if (this.isReady()) {
            this.ad.show(this.activity);
        }

    }

    @Override
    public boolean isReady() {
        return this.ad != null;
    }
}
