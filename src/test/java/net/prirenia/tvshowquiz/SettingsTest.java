/*
 * Checks the settings option that clears progress in the main game mode, answering its
 * confirmation dialog both ways. The test reads the data through its own DatabaseHelper connection
 * to series5.db. clearProgressAnswering marks every row of Series, Pack1 and Pack3 as guessed,
 * opens the settings screen, fires the preference's click listener, presses one dialog button and
 * idles the looper. guessed() then counts the guessed rows left across those three tables.
 */
package net.prirenia.tvshowquiz;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.preference.Preference;
import androidx.appcompat.app.AlertDialog;
import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.*;
import quiz.DatabaseHelper;
import quiz.ui.AppUtils;

public class SettingsTest extends AppTest {
    /**
     * This connection is opened when the test object is built, before any activity starts, and
     * every count below reads through it.
     */
    SQLiteDatabase database = new DatabaseHelper(RuntimeEnvironment.getApplication(), "series5.db").openDatabase();

    /**
     * Sums the guessed rows of the three tables. Right after clearProgressAnswering sets them all,
     * this equals their combined row count.
     */
    long guessed() {
        return DatabaseUtils.queryNumEntries(database, "Series", "s_is_guessed = 1")
                + DatabaseUtils.queryNumEntries(database, "Pack1", "s_is_guessed = 1")
                + DatabaseUtils.queryNumEntries(database, "Pack3", "s_is_guessed = 1");
    }

    void clearProgressAnswering(int button) {
        database.execSQL("update Series set s_is_guessed = 1");
        // Pack1 also gets a non-empty game state, so the positive case can check that clearing
        // resets the state as well.
        database.execSQL("update Pack1 set s_is_guessed = 1, s_current_game_state = 'LO'");
        database.execSQL("update Pack3 set s_is_guessed = 1");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The settings screen uses framework fragments and android.preference, so the fragment is
        // looked up through getFragmentManager at the content view id.
        SettingsFragment fragment = (SettingsFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        Preference preference = fragment.findPreference("pref_clearAllProgressInMainGameMode");
        // A Preference is not a View, so its click listener is called directly with the preference
        // instead of through performClick.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Lets the work posted by the dialog answer finish before the counts are read.
        idle();
    }

    @Test
    public void noLeavesTheProgress() {
        clearProgressAnswering(DialogInterface.BUTTON_NEGATIVE);
        // Every row stays guessed, so 8 is the combined row count of Series, Pack1 and Pack3.
        assertEquals(8, guessed());
    }

    @Test
    public void yesClearsTheProgressOfEveryTable() {
        clearProgressAnswering(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, guessed());
        // Rows whose state is NULL are not counted by != '', so this passes whether clearing
        // writes empty strings or NULL.
        assertEquals(0, DatabaseUtils.queryNumEntries(database, "Pack1", "s_current_game_state != ''"));
        assertEquals("Cleared", ShadowToast.getTextOfLatestToast());
        AppUtils.tableName = "Pack1";
        // Sets the static table name to Pack1 first, as a click on the Classics row would, so the
        // level started next is on the cleared table and must begin with answerStatus 0.
        assertEquals(0, LevelScreenTest.startLevel().answerStatus);
    }
}
