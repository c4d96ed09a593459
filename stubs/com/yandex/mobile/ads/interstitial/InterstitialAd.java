// Stand-in for the Yandex Mobile Ads SDK (not served here): an interstitial; show() plays shown,
// then dismissed.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.LoadableAd;

public class InterstitialAd extends LoadableAd {
    public InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onAdLoaded();
    }

    public void show() {
        listener.onAdShown();
        listener.onAdDismissed();
    }
}
