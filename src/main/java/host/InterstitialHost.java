/*
 * A host that an interstitial's callbacks reach; the level screen subclasses it so that a shown ad
 * resets rightAnswers.
 */
package host;

import quiz.reward.RewardedVideo;

/**
 * Owns an interstitial, shown after every few right answers; rightAnswers counts those since
 * it was last shown.
 */
public abstract class InterstitialHost {
    public RewardedVideo interstitial;
    public int rightAnswers = 0;

    public abstract void onInterstitialShown();
}
