/*
 * Base for rewarded-video owners: subclasses implement the reward and close callbacks, and both
 * fields are public for other code to set.
 */
package ui;

import quiz.reward.RewardedVideo;

/**
 * Owns a rewarded video and hears its reward and its closing; waitingForAd holds while a video
 * is asked for and not yet shown.
 */
public abstract class RewardedAdHost {
    public RewardedVideo rewardedAd;
    public boolean waitingForAd = false;

    public abstract void onRewardEarned();

    public abstract void onRewardedAdClosed();
}
