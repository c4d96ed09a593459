/*
 * Builds the settings screen from the preferences XML and links one preference to a confirmed
 * reset of main game progress. Tapping it shows a yes/no dialog, and only the yes handler touches
 * storage. That handler opens the database and clears the guessed flag and saved game state in the
 * Series table, then in every table listed in PackCatalog.PACK_TABLES. It then closes the helper
 * and shows a toast.
 */
package net.prirenia.tvshowquiz;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.view.ContextThemeWrapper;

import quiz.ui.PackCatalog;
import quiz.DatabaseHelper;

public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);

        // findPreference returns null when the key is absent from the XML, so this key must match
        // the resource or the next line throws.
        Preference clearAllProgressInTheMainGameMode = findPreference("pref_clearAllProgressInMainGameMode");
        clearAllProgressInTheMainGameMode.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.myAlertDialog));
                builder.setMessage(getString(R.string.all_progress_in_the_main_game_mode_will_be_cleared_are_you_sure));
                // The empty listener still dismisses the dialog, so No leaves all data untouched.
                builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DatabaseHelper db = new DatabaseHelper(getActivity(), "series5.db");
                        SQLiteDatabase database = db.openDatabase();
                        database.execSQL("update Series set s_is_guessed = 0");
                        database.execSQL("update Series set s_current_game_state = ''");
                        // Table names are joined straight into the SQL, so each entry must name an
                        // existing table that has both columns. execSQL throws otherwise, and
                        // updates already run stay applied, since no transaction wraps them.
                        for (int i = 0; i < PackCatalog.PACK_TABLES.length; i++) {
                            database.execSQL("update " + PackCatalog.PACK_TABLES[i] + " set s_is_guessed = 0");
                            database.execSQL("update " + PackCatalog.PACK_TABLES[i] + " set s_current_game_state = ''");
                        }
                        // A failing close is ignored so that the confirmation toast is still
                        // shown.
                        try {
                            db.close();
                        } catch (Exception ex) {
                        }
                        Toast.makeText(getActivity(), getString(R.string.cleared), Toast.LENGTH_LONG).show();
                    }
                });
                builder.show();
                // Returning true marks the click as handled.
                return true;
            }
        });
    }

}
