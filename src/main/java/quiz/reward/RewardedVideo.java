/*
 * Base of every full-screen ad: it keeps the activity, ad unit id and type, and leaves load, show
 * and isReady to each provider's subclass.
 */
package quiz.reward;

import android.app.Activity;

/**
 * A full-screen ad of one provider: type 1 is an interstitial, 2 a rewarded video. listener is
 * the host that its callbacks tell (an InterstitialHost or a RewardedAdHost).
 */
public abstract class RewardedVideo {
    public final Activity activity;
    public final String adUnitId;
    public final int type;
    /**
     * Untyped, so one field serves both kinds of host; both callers shown here set it before
     * calling load.
     */
    public Object listener;

    public RewardedVideo(Activity activity, String adUnitId, int type) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.type = type;
    }

    public abstract void load();

    public abstract void show();

    public abstract boolean isReady();
}
