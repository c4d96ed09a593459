/*
 * Keeps the coin balance and purchase flags in one private shared-preferences file and shows the
 * balance in a TextView after every change. As a RewardedAdHost it drives an optional rewarded
 * video: showRewardedVideo sets waitingForAd and polls on the main thread until the ad is ready,
 * onRewardEarned adds 50 coins, and onRewardedAdClosed loads the next ad. waitingForAd and
 * rewardedAd are inherited from RewardedAdHost.
 */
package quiz.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import quiz.reward.RewardedVideo;
import ui.RewardedAdHost;

/**
 * The coin balance and the opened packs, kept in the app's shared preferences; a rewarded video
 * (when given) earns coins.
 */
public class CoinsManager extends RewardedAdHost {
    public static final String PREFERENCES = "tvshowquizsharedpreferences";
    public static final String BALANCE_KEY = "tvshowquizcoinsbalance";
    public static final int COINS_FOR_REWARDED_VIDEO = 50;

    public final Activity activity;
    public final TextView balanceTextView;
    public final FirebaseAnalytics analytics;
    public final SharedPreferences preferences;
    /**
     * A main-looper handler, so the polling and the ad calls run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Shows the video once it is ready, checking again every half second while waiting for it. */
    public final Runnable showWhenReady = new Runnable() {
        @Override
        public void run() {
            // Each run checks waitingForAd again, so clearing it stops the polling at the next
            // half-second tick.
            if (waitingForAd) {
                if (rewardedAd.isReady()) {
                    rewardedAd.show();
                } else {
                    handler.postDelayed(this, 500);
                }
            }
        }
    };

    public CoinsManager(Activity activity, TextView balanceTextView, RewardedVideo rewardedVideo, FirebaseAnalytics analytics) {
        this.activity = activity;
        this.balanceTextView = balanceTextView;
        this.analytics = analytics;
        // The same file also holds other app flags, such as the closed internet caption and the
        // picture server address.
        this.preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.rewardedAd = rewardedVideo;
        // Without a video, the manager only keeps coins; the level screen passes null.
        if (rewardedVideo != null) {
            rewardedVideo.listener = this;
            rewardedVideo.load();
        }
        // Shows the stored balance at once; a missing value reads as 0.
        updateBalance();
    }

    public int getBalance() {
        return preferences.getInt(BALANCE_KEY, 0);
    }

    public void updateBalance() {
        balanceTextView.setText(String.valueOf(getBalance()));
    }

    /**
     * The new balance is computed from the stored value. apply writes it to disk in the
     * background, but the in-memory value changes at once, so getBalance sees it immediately; a
     * negative amount subtracts.
     */
    public void addCoins(int coins) {
        preferences.edit().putInt(BALANCE_KEY, getBalance() + coins).apply();
        updateBalance();
    }

    /** Takes the coins when the balance covers them; false leaves the balance as it was. */
    public boolean spendCoins(int coins) {
        // With a balance of 15 and a cost of 20, this returns false and nothing changes; a balance
        // of 20 is left at 0.
        if (getBalance() < coins) {
            return false;
        }
        addCoins(-coins);
        // Logged without parameters, and only after a successful spend.
        analytics.logEvent("spend_virtual_currency", null);
        return true;
    }

    /**
     * Each product is its own boolean key, which reads as false until it is marked.
     */
    public boolean isPurchased(String productId) {
        return preferences.getBoolean(productId, false);
    }

    public void markPurchased(String productId) {
        preferences.edit().putBoolean(productId, true).apply();
    }

    /** Shows the rewarded video when it is ready; else loads it and shows it once it is. */
    public void showRewardedVideo() {
        waitingForAd = true;
        // One wait at a time: a second tap while waiting does not start a second check loop.
        handler.removeCallbacks(showWhenReady);
        // Loads only when needed, then checks at once; if the ad is not ready yet, showWhenReady
        // tries again every 500 ms.
        if (!rewardedAd.isReady()) {
            rewardedAd.load();
        }
        showWhenReady.run();
    }

    @Override
    public void onRewardEarned() {
        addCoins(COINS_FOR_REWARDED_VIDEO);
        analytics.logEvent("earn_virtual_currency", null);
    }

    @Override
    public void onRewardedAdClosed() {
        // Loads the next video at once, so a later tap may find it ready.
        rewardedAd.load();
    }
}
