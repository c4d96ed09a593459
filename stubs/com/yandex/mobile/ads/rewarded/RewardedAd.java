// Stand-in for the Yandex Mobile Ads SDK (not served here): a load succeeds at once (on the
// main looper); show() plays shown, the reward, then dismissed.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;

public class RewardedAd {
    public RewardedAdEventListener listener;
    public boolean loaded;

    public RewardedAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        listener.onAdShown();
        listener.onRewarded(new Reward());
        listener.onAdDismissed();
    }
}
