/*
 * Drives the pack list screen under Robolectric and checks what each row shows and what clicks on
 * rows and buttons do. Ad, sign-in, Play Games event and store behaviour all come from the stubs.
 * Each test first sets state that the list reads when it starts: preferences,
 * GoogleSignIn.account, EventsClient.values, the Purchases offerings or the network info. It then
 * starts the list with startPackList, acts through the fragment's views, and reads the results
 * back from row captions, toasts, started activities and the coin counter. Several tests call
 * startPackList a second time to show that a choice made on the first instance is read back by a
 * new one.
 */
package net.prirenia.tvshowquiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import com.google.android.gms.auth.api.signin.*;
import com.google.android.gms.games.EventsClient;
import com.revenuecat.purchases.*;
import com.revenuecat.purchases.Package;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import quiz.ui.*;

public class PackListTest extends AppTest {
    @Test
    public void listShowsEachPackWithItsProgressAndPrice() {
        PackListFragment fragment = startPackList();
        // Marks only the Pack1 row numbered 1 as guessed. Pack1 is the table behind the Classics
        // row, as openedPackStartsTheLevelScreenOnItsTable shows, so the Classics progress caption
        // is the one expected to reflect this.
        packList.get().database.execSQL("update Pack1 set s_is_guessed = 1 where s_number_in_quiz = 1");
        // The update is made after startPackList, so the progress caption is read only after this
        // explicit loadOfferings call. That call must also end with the progress bar hidden.
        fragment.loadOfferings();
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
        // With no sort button pressed, the rows come out in this order; sortingIsSavedAndComesBack
        // gives the order for each sort choice.
        assertEquals(Arrays.asList("Classics", "Comedy", "Crime"), names(fragment));
        // Progress reads as the guessed count and then a percentage, joined by a middle dot.
        assertEquals("1 · 33%", text(row(fragment, "Classics"), R.id.packProgressTextView));
        assertEquals("Opened", text(row(fragment, "Classics"), R.id.packPriceTextView));
        assertEquals("100 coins", text(row(fragment, "Crime"), R.id.packPriceTextView));
        // A closed pack's row is recognised by this exact background colour, compared as the
        // ColorDrawable's ARGB int. If the row's background is not a ColorDrawable, the cast
        // throws ClassCastException and the test fails.
        assertEquals(0xFFC8E6C9, ((ColorDrawable) row(fragment, "Crime").getBackground()).getColor());
    }

    @Test
    @Config(qualifiers = "ru-rRU")
    public void packWithoutTheAppLanguageSaysSoAndStaysShut() {
        // Runs with the Russian locale qualifier, under which Comedy is the pack without that
        // language. Its row shows the notice, and clicking it only repeats the notice as a toast.
        PackListFragment fragment = startPackList();
        View comedy = row(fragment, "Comedy");
        assertEquals("Not available in your language", text(comedy, R.id.packPriceTextView));
        comedy.performClick();
        assertEquals("Not available in your language", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity gives null when no intent was started, so this shows the click
        // opened no level screen.
        assertNull(shadowOf(packList.get()).getNextStartedActivity());
    }

    @Test
    public void sortingIsSavedAndComesBack() {
        PackListFragment fragment = startPackList();
        // The expected lists are the only definition of each order for this data. The new, popular
        // and open orders all differ, and the up order is the open order reversed.
        fragment.getView().findViewById(R.id.newSortRadioButton).performClick();
        assertEquals(Arrays.asList("Comedy", "Crime", "Classics"), names(fragment));
        fragment.getView().findViewById(R.id.popularSortRadioButton).performClick();
        assertEquals(Arrays.asList("Crime", "Classics", "Comedy"), names(fragment));
        fragment.getView().findViewById(R.id.openSortRadioButton).performClick();
        assertEquals(Arrays.asList("Classics", "Crime", "Comedy"), names(fragment));
        fragment.getView().findViewById(R.id.upSortRadioButton).performClick();
        assertEquals(Arrays.asList("Comedy", "Crime", "Classics"), names(fragment));
        // A fresh list from startPackList must come back in the up order chosen last, which shows
        // the choice is stored and not just held in the fragment.
        assertEquals(Arrays.asList("Comedy", "Crime", "Classics"), names(startPackList()));
    }

    @Test
    public void closedInternetCaptionStaysClosed() {
        // The caption is closed on one list instance and checked on a second, so the closed state
        // has to be stored outside the fragment for this to pass.
        startPackList().getView().findViewById(R.id.hideConstraintLayoutAboutNeedInternetConnectionImageButton).performClick();
        assertEquals(View.GONE, startPackList().needInternetLayout.getVisibility());
    }

    @Test
    public void rewardedVideoRaisesTheBalanceAndIsWaitedForWhenNotReady() {
        PackListFragment fragment = startPackList();
        View getMoreCoins = fragment.getView().findViewById(R.id.getMoreCoinsImageButton);
        // The first click is answered at once, so a rewarded ad has to be ready by the time
        // startPackList returns; each watched ad adds 50.
        getMoreCoins.performClick();
        assertEquals("50", text(fragment.getView(), R.id.currentNumberOfCoinsTextView));
        // The second click finds no ad ready, so instead of crediting coins it leaves the coins
        // manager waiting.
        getMoreCoins.performClick();
        assertTrue(fragment.coinsManager.waitingForAd);
        // Idling the main looper for a second runs the ad load that the stubs post to it, and then
        // the waiting request is shown and credited: 50 plus another 50 gives 100.
        shadowOf(packList.get().getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("100", text(fragment.getView(), R.id.currentNumberOfCoinsTextView));
    }

    @Test
    public void closedPackOpensForItsCoinsWhenTheBalanceCoversThem() {
        // The balance of 120 and a signed-in account are set before the list starts, so the list
        // reads them at startup.
        preferences().edit().putInt(CoinsManager.BALANCE_KEY, 120).apply();
        GoogleSignIn.account = new GoogleSignInAccount();
        PackListFragment fragment = startPackList();
        row(fragment, "Crime").performClick();
        // Opening Crime costs its 100 coins, and 120 − 100 leaves 20.
        assertEquals("20", text(fragment.getView(), R.id.currentNumberOfCoinsTextView));
        assertEquals("Opened", text(row(fragment, "Crime"), R.id.packPriceTextView));
        // The EventsClient stub keeps increments in a static map, so the recorded purchase is read
        // straight from it. The event id is the purchase name with an event_ prefix, as
        // packsBoughtOnPlayGamesComeBackAtStart also expects.
        assertEquals(Long.valueOf(1), EventsClient.values.get("event_open_pack_crime"));
        row(fragment, "Comedy").performClick();
        // Comedy costs 200 and only 20 is left, so the click is refused with a toast and the price
        // caption stays as it was.
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        assertEquals("200 coins", text(row(fragment, "Comedy"), R.id.packPriceTextView));
    }

    @Test
    public void packWithAStorePackageIsBoughtThroughTheStore() {
        preferences().edit().putInt(CoinsManager.BALANCE_KEY, 500).apply();
        // A packs offering with three store packages makes the Crime click a store purchase
        // instead of a coin payment, even though 500 coins would cover its 100-coin price.
        Purchases.getSharedInstance().offerings.all.put("packs", new Offering(Arrays.asList(new Package("a"), new Package("b"), new Package("c"))));
        PackListFragment fragment = startPackList();
        row(fragment, "Crime").performClick();
        // The stub's purchasePackage always reports an error, so the pack stays closed and all 500
        // coins are kept.
        assertEquals("The purchase did not go through", ShadowToast.getTextOfLatestToast());
        assertEquals("100 coins", text(row(fragment, "Crime"), R.id.packPriceTextView));
        assertEquals("500", text(fragment.getView(), R.id.currentNumberOfCoinsTextView));
    }

    @Test
    public void openedPackStartsTheLevelScreenOnItsTable() {
        row(startPackList(), "Classics").performClick();
        assertEquals(GuessImageByLetterActivity.class.getName(), shadowOf(packList.get()).getNextStartedActivity().getComponent().getClassName());
        // AppUtils.tableName is static and records the table chosen for the level screen: the
        // Classics row maps to Pack1.
        assertEquals("Pack1", AppUtils.tableName);
    }

    @Test
    public void packsBoughtOnPlayGamesComeBackAtStart() {
        GoogleSignIn.account = new GoogleSignInAccount();
        // The event is already counted before startup and an account is set, so the list reads
        // events at start and marks open_pack_crime as purchased. Crime then shows as opened
        // without any click.
        EventsClient.values.put("event_open_pack_crime", 1L);
        PackListFragment fragment = startPackList();
        assertTrue(fragment.coinsManager.isPurchased("open_pack_crime"));
        assertEquals("Opened", text(row(fragment, "Crime"), R.id.packPriceTextView));
    }

    @Test
    public void signingInFromTheButtonSyncs() {
        // No account is set, so the event is not read at start: the sign-in button shows and
        // Comedy keeps its price.
        EventsClient.values.put("event_open_pack_comedy", 1L);
        PackListFragment fragment = startPackList();
        assertEquals(View.VISIBLE, fragment.signInButton.getVisibility());
        assertEquals("200 coins", text(row(fragment, "Comedy"), R.id.packPriceTextView));
        // The only sign-in in the GoogleSignInClient stub is silentSignIn, which sets
        // GoogleSignIn.account. idle() then lets the event sync that follows run before Comedy is
        // checked.
        fragment.signInButton.performClick();
        idle();
        assertEquals("Opened", text(row(fragment, "Comedy"), R.id.packPriceTextView));
    }

    @Test
    public void signInButtonHidesOffline() {
        // A null active network makes the device look offline before the list starts. The button
        // may be gone or just invisible, so the check rules out only VISIBLE.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNotEquals(View.VISIBLE, startPackList().signInButton.getVisibility());
    }

    @Test
    public void listStateComesBackAfterPauseAndBackClosesTheScreen() {
        PackListFragment fragment = startPackList();
        // After a pause and resume, the same fragment object must hold savedListState, and its
        // adapter must still hold all three packs.
        packList.pause().resume();
        idle();
        assertNotNull(fragment.savedListState);
        assertEquals(3, fragment.packListView.getAdapter().getCount());
        // The back button must call finish on the hosting activity, which isFinishing then
        // reports.
        fragment.getView().findViewById(R.id.backToMainMenuImageButton).performClick();
        assertTrue(packList.get().isFinishing());
    }
}
