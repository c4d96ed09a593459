package app.ads;

import android.app.Activity;

import base.FullScreenAd;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.rewarded.RewardedAd;

public class YandexRewarded extends FullScreenAd {
    public RewardedAd ad;

    public YandexRewarded(Activity activity, String adUnitId) {
        super(activity, adUnitId, 2);
    }

    @Override
    public void load() {
        if (this.ad != null) {
            this.ad.destroy();
        }
        this.ad = null;
        // Each load destroys the previous RewardedAd, creates a fresh one and attaches a new
        // listener to it before the request is sent.
        this.ad = new RewardedAd(this.activity);
        this.ad.setAdUnitId(this.adUnitId);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.ad.setRewardedAdEventListener(new YandexRewardedListener(this));
        this.ad.loadAd(adRequest);
    }

    @Override
    public void show() {
        if (this.isReady()) {
            this.ad.show();
        }

    }

    @Override
    public boolean isReady() {
        // Ready only once the SDK reports a loaded ad. The listener clears ad when it is shown, so
        // a shown ad is not reported ready again.
        return this.ad != null && this.ad.isLoaded();
    }
}
