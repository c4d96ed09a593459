// Stand-in for the Yandex Mobile Ads SDK (not served here).
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface RewardedAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError adRequestError);

    void onImpression(ImpressionData impressionData);

    void onAdShown();

    void onAdDismissed();

    void onAdClicked();

    void onRewarded(Reward reward);

    void onLeftApplication();

    void onReturnedToApplication();
}
