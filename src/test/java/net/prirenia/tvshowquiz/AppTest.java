/*
 * Base for the app tests: drives activities through Robolectric on the paused main looper, gives
 * helpers to run queued work and to poll for results, and reads the pack list by building its rows
 * through the adapter.
 */
package net.prirenia.tvshowquiz;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.EventsClient;
import com.revenuecat.purchases.Purchases;
import java.util.*;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import quiz.ui.*;

/** Starts the app's screens as the app joins them; the stand-ins' state lives in statics, reset here. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * The last started pack-list activity, set by startPackList.
     */
    ActivityController<GameModesActivity> packList;

    @Before
    public void resetStandIns() {
        // Sign-in, Play Games events, store offerings and both ad SDK flags start empty or false
        // in every test.
        GoogleSignIn.account = null;
        EventsClient.values.clear();
        Purchases.getSharedInstance().offerings.all.clear();
        com.google.android.gms.ads.MobileAds.initialized = false;
        com.yandex.mobile.ads.common.MobileAds.initialized = false;
    }

    static void idle() {
        // Runs every task queued on the main looper, which Robolectric holds until asked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times at 20 ms, about 4 seconds, idling each time so results posted from
        // other threads arrive; the final check lets a condition met on the last pass succeed.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        if (!condition.getAsBoolean()) {
            fail("timed out");
        }
    }

    static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(CoinsManager.PREFERENCES, 0);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    PackListFragment startPackList() {
        packList = Robolectric.buildActivity(GameModesActivity.class).setup();
        idle();
        // Takes the first fragment of the activity as the pack list.
        return (PackListFragment) packList.get().getSupportFragmentManager().getFragments().get(0);
    }

    static List<String> names(PackListFragment fragment) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fragment.packListView.getAdapter().getCount(); i++) {
            names.add(text(row(fragment, i), R.id.packNameTextView));
        }
        return names;
    }

    static View row(PackListFragment fragment, int position) {
        // Builds a fresh row with no view to reuse, so the text read is what getView binds now.
        return ((PackListAdapter) fragment.packListView.getAdapter()).getView(position, null, fragment.packListView);
    }

    static View row(PackListFragment fragment, String name) {
        // A name not in the list gives index -1, and getView then throws from packItems.get.
        return row(fragment, names(fragment).indexOf(name));
    }
}
