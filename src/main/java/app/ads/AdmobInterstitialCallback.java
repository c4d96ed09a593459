package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import host.InterstitialHost;

/**
 * The owner's listener must be an InterstitialHost, or every callback throws ClassCastException.
 */
public class AdmobInterstitialCallback extends FullScreenContentCallback {
    public final AdmobInterstitial owner;

    public AdmobInterstitialCallback(final AdmobInterstitial owner) {
        this.owner = owner;
    }

    /** Called when the ad dismissed full screen content. */
    @Override
    public void onAdDismissedFullScreenContent() {
        ((InterstitialHost)this.owner.listener).interstitial.load();
        // The host's interstitial is reloaded before logging, so a fresh ad is requested after
        // each dismissal or failed show.
        Log.d("TVShowQuiz", "The ad was dismissed.");
    }

    /**
     * Called when fullscreen content failed to show.
     *
     * @param adError The error to be displayed.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        ((InterstitialHost)this.owner.listener).interstitial.load();
        Log.d("TVShowQuiz", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The used ad is dropped first, so isReady() is already false when the host is notified.
        this.owner.ad = null;
        ((InterstitialHost)this.owner.listener).onInterstitialShown();
    }

}
