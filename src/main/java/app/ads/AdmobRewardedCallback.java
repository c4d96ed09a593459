package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ui.RewardedAdHost;

/**
 * Content callback for AdmobRewarded; the owner's listener must be a RewardedAdHost.
 */
public class AdmobRewardedCallback extends FullScreenContentCallback {
    public final AdmobRewarded owner;

    public AdmobRewardedCallback(final AdmobRewarded owner) {
        this.owner = owner;
    }

    /**
     * Called when the ad failed to show full screen content.
     *
     * @param adError The error to be displayed.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        ((RewardedAdHost)this.owner.listener).rewardedAd.load();
        // Runs after the host's rewarded ad has been told to reload following a failed show.
        Log.d("TVShowQuiz", "Ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The used ad is dropped first so isReady() is false, then the host stops waiting.
        this.owner.ad = null;
        ((RewardedAdHost)this.owner.listener).waitingForAd = false;
        Log.d("TVShowQuiz", "Ad was shown.");
    }

    /** Called when the ad dismissed full screen content. */
    @Override
    public void onAdDismissedFullScreenContent() {
        ((RewardedAdHost)this.owner.listener).onRewardedAdClosed();
    }
}
