// Stand-in for the Yandex Mobile Ads SDK (not served here): a rewarded ad; show() plays shown,
// the reward, then dismissed.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.LoadableAd;

public class RewardedAd extends LoadableAd {
    public RewardedAdEventListener listener;

    public RewardedAd(Context context) {
    }

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onAdLoaded();
    }

    public void show() {
        listener.onAdShown();
        listener.onRewarded(new Reward());
        listener.onAdDismissed();
    }
}
