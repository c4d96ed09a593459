/*
 * Checks which ad network the app picks by locale and how its ads behave: AdMob by default and
 * Yandex under the ru-rRU qualifier, covering SDK start, interstitials, the banner and the
 * rewarded video.
 */
package net.prirenia.tvshowquiz;

import static org.junit.Assert.*;

import android.widget.LinearLayout;
import app.ads.*;
import com.google.android.gms.ads.AdView;
import org.junit.Test;
import org.robolectric.annotation.Config;
import quiz.ui.*;

public class AdsTest extends AppTest {
    @Test
    public void consentAtStartInitialisesAdMob() {
        // Starting the pack list is enough to initialise the network; AppTest resets both flags
        // before each test, so only this run can set them.
        startPackList();
        assertTrue(com.google.android.gms.ads.MobileAds.initialized);
        assertFalse(com.yandex.mobile.ads.common.MobileAds.initialized);
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    public void consentAtStartInitialisesYandexInRussia() {
        startPackList();
        assertTrue(com.yandex.mobile.ads.common.MobileAds.initialized);
        assertFalse(com.google.android.gms.ads.MobileAds.initialized);
    }

    /**
     * Shared by both interstitial tests: plays the first three levels of Pack1 with the given ad
     * class expected, and returns the activity for further checks.
     */
    static GuessImageByLetterActivity answerThreeLevels(Class<?> interstitialType) {
        AppUtils.tableName = "Pack1";
        GuessImageByLetterActivity activity = LevelScreenTest.startLevel();
        assertTrue(interstitialType.isInstance(activity.interstitialHost.interstitial));
        for (int i = 0; i < 3; i++) {
            // Each page turn is idled so the level is laid out before the checks; the count equals
            // the number of right answers typed so far.
            activity.pager.setCurrentItem(i);
            idle();
            assertEquals(i, activity.interstitialHost.rightAnswers);
            assertTrue(activity.interstitialHost.interstitial.isReady());
            // activity.answer is read after the turn, so each pass types the answer of the page
            // now shown.
            LevelScreenTest.type(activity, activity.answer);
        }
        // shown at the third right answer: the count starts again, and the next ad loads
        assertEquals(0, activity.interstitialHost.rightAnswers);
        assertFalse(activity.interstitialHost.interstitial.isReady());
        idle();
        assertTrue(activity.interstitialHost.interstitial.isReady());
        return activity;
    }

    @Test
    public void admobInterstitialShowsAfterEveryThreeRightAnswers() {
        answerThreeLevels(AdmobInterstitial.class);
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    public void yandexInterstitialShowsAfterEveryThreeRightAnswersWithNoBanner() {
        GuessImageByLetterActivity activity = answerThreeLevels(YandexInterstitial.class);
        // Under ru-rRU no banner object exists, and the banner container stays empty.
        assertNull(activity.banner);
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.bannerLinearLayout)).getChildCount());
    }

    @Test
    public void admobBannerShowsAtTheBottomOfTheLevelScreen() {
        AppUtils.tableName = "Pack1";
        GuessImageByLetterActivity activity = LevelScreenTest.startLevel();
        AdView banner = (AdView) ((LinearLayout) activity.findViewById(R.id.bannerLinearLayout)).getChildAt(0);
        // The banner is the first child of the banner container and is 50 high.
        assertEquals(50, banner.adSize.height);
        assertTrue(activity.banner.isShowing());
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    public void yandexRewardedVideoRaisesTheBalance() {
        PackListFragment fragment = startPackList();
        assertTrue(fragment.coinsManager.rewardedAd instanceof YandexRewarded);
        // One tap on the get-more-coins button earns the reward at once, and the balance text then
        // reads 50.
        fragment.getView().findViewById(R.id.getMoreCoinsImageButton).performClick();
        assertEquals("50", text(fragment.getView(), R.id.currentNumberOfCoinsTextView));
    }
}
