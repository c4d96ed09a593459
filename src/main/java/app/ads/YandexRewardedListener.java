package app.ads;

import android.util.Log;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import ui.RewardedAdHost;

/**
 * Forwards Yandex rewarded events to the owner's listener, which must be a RewardedAdHost. Failed
 * loads, impressions, clicks and switches to or from the app are ignored.
 */
public class YandexRewardedListener implements RewardedAdEventListener {
    public final YandexRewarded owner;

    public YandexRewardedListener(YandexRewarded owner) {
        this.owner = owner;
    }

    /**
     * This method is called when RewardedAd was loaded.
     */
    @Override
    public void onAdLoaded() {
        Log.d("TVShowQuiz", "RewardedAd was loaded.");
    }

    /**
     * This method is called when RewardedAd failed to load.
     *
     * @param adRequestError description of the error.
     */
    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {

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
     * This method is called when RewardedAd was shown.
     */
    @Override
    public void onAdShown() {
        // Dropping the ad once shown makes the owner's isReady() false, so the same ad is not
        // shown again. The host then stops waiting.
        owner.ad = null;
        ((RewardedAdHost)owner.listener).waitingForAd = false;
        Log.d("TVShowQuiz", "Ad was shown.");
    }

    /**
     * This method is called when RewardedAd was dismissed.
     */
    @Override
    public void onAdDismissed() {
        ((RewardedAdHost)owner.listener).onRewardedAdClosed();
    }

    /**
     * This method is called when RewardedAd was clicked.
     */
    @Override
    public void onAdClicked() {

    }

    /**
     * This method is called when user has to be rewarded.
     *
     * @param reward describing an amount of currency
     */
    @Override
    public void onRewarded(Reward reward) {
        ((RewardedAdHost)owner.listener).onRewardEarned();
        // Runs after the host has granted the reward.
        Log.d("TVShowQuiz", "The user earned the reward.");
    }

    @Override
    public void onLeftApplication() {

    }

    @Override
    public void onReturnedToApplication() {

    }
}
