/*
 * Only a constructor that passes its activity, ad unit id and type straight on to RewardedVideo.
 */
package base;

import android.app.Activity;

import quiz.reward.RewardedVideo;

/**
 * The name the ad classes use for a full-screen ad; RewardedVideo holds all of it.
 */
public abstract class FullScreenAd extends RewardedVideo {
    public FullScreenAd(Activity activity, String adUnitId, int type) {
        super(activity, adUnitId, type);
    }
}
