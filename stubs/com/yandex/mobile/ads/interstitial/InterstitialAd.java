// Stand-in for the Yandex Mobile Ads SDK (not served here): a load succeeds at once (on the
// main looper); show() plays shown, then dismissed.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;

public class InterstitialAd {
    public InterstitialAdEventListener listener;
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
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
        listener.onAdDismissed();
    }

    public void destroy() {
        loaded = false;
    }
}
