// Stand-in for the Yandex Mobile Ads SDK (not served here): what its full-screen ads share.
// A load succeeds at once (on the main looper).
package com.yandex.mobile.ads.common;

import android.os.Handler;
import android.os.Looper;

public abstract class LoadableAd {
    public boolean loaded;

    /**
     * The unit id is ignored, so any value loads.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                onLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
    }

    protected abstract void onLoaded();
}
