package app.ads;

import android.util.Log;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import host.InterstitialHost;

/**
 * Forwards Yandex interstitial events to the owner's listener, which must be an InterstitialHost.
 * Only shown and dismissed reach the host; the other events are logged or ignored.
 */
public class YandexInterstitialListener implements InterstitialAdEventListener {
    public final YandexInterstitial owner;

    public YandexInterstitialListener(YandexInterstitial owner) {
        this.owner = owner;
    }

    /**
     * This method is called when a Interstitial Ad has been loaded.
     */
    @Override
    public void onAdLoaded() {
        Log.i("TVShowQuiz", "Interstitial Ad was loaded.");
    }

    /**
     * This method is called when Interstitial Ad failed to load.
     *
     * @param error description of the error
     */
    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        // A failed load is only logged. No retry happens here, so a new ad waits for the next
        // load() call.
        Log.i("TVShowQuiz", error.getDescription());
    }

    /**
     * This method is called when an impression was registered.
     *
     * @param impressionData data for an impression.
     */
    @Override
    public void onImpression(ImpressionData impressionData) {

    }

    /**
     * Called when an ad is shown.
     */
    @Override
    public void onAdShown() {
        ((InterstitialHost)this.owner.listener).onInterstitialShown();
    }

    /**
     * Called when an ad is dismissed.
     */
    @Override
    public void onAdDismissed() {
        ((InterstitialHost)this.owner.listener).interstitial.load();
        // Runs after the host's interstitial has started reloading, so the next ad is requested as
        // soon as this one closes.
        Log.d("TVShowQuiz", "The ad was dismissed.");
    }

    /**
     * Called when an ad was clicked.
     */
    @Override
    public void onAdClicked() {

    }

    @Override
    public void onLeftApplication() {

    }

    @Override
    public void onReturnedToApplication() {

    }
}
