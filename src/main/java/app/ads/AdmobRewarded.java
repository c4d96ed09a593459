/*
 * Wraps an AdMob rewarded ad behind the FullScreenAd contract and passes 2 to the base
 * constructor. load() clears the held ad and requests a new one. The success callback stores the
 * ad and attaches an AdmobRewardedCallback, which clears it again once it is shown. show() acts
 * only while an ad is held and reports an earned reward to the listener, which must be a
 * RewardedAdHost.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import base.FullScreenAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ui.RewardedAdHost;

public class AdmobRewarded extends FullScreenAd {
    public RewardedAd ad = null;

    public AdmobRewarded(Activity activity, String adUnitId) {
        super(activity, adUnitId, 2);
    }

    @Override
    public void load() {
        // Clearing first makes isReady() false for the whole request.
        this.ad = null;
        // An exception while building or starting the request is caught below and dropped, which
        // leaves ad null so isReady() stays false.
        try {
            AdRequest request = new AdRequest.Builder().build();
            RewardedAd.load(this.activity, adUnitId, request, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AdmobRewarded.this.ad = null;
                    Log.d("TVShowQuiz", loadAdError.getMessage());
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    AdmobRewarded.this.ad = rewardedAd;
                    // The callback is attached here, before any show(), so the shown,
                    // failed-to-show and dismissed events reach the host.
                    AdmobRewarded.this.ad.setFullScreenContentCallback(new AdmobRewardedCallback(AdmobRewarded.this));
                    Log.d("TVShowQuiz", "Rewarded Ad was loaded.");
                }
            });
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void show() {
        if (isReady()) {
            // A new reward listener is made for each show() call. It casts listener to
            // RewardedAdHost, so the listener must be of that type when the reward arrives or a
            // ClassCastException is thrown.
            ad.show(activity, new OnUserEarnedRewardListener() {

                /**
                 * Called when the user should be rewarded for interacting with the ad.
                 *
                 * @param rewardItem The reward to grant.
                 */
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    ((RewardedAdHost)listener).onRewardEarned();
                    Log.d("TVShowQuiz", "The user earned the reward.");
                }
            });
        }
    }

    @Override
    public boolean isReady() {
        return this.ad != null;
    }
}
