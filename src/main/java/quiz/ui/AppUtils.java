/*
 * Static helpers shared by the screens: the current pack's table name, the click sound, a
 * connectivity check, and guessed-level counts read through DatabaseUtils. tableName is
 * process-wide state, and the level screen reads it in every query.
 */
package quiz.ui;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class AppUtils {
    /** The table of the pack being played. */
    public static String tableName;

    /** The click effect of a control. */
    public static void trackAction(int action, Context context) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
    }

    public static boolean isOnline(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The levels of a pack that are guessed. */
    public static int getOpenedLevelsCount(SQLiteDatabase database, int packId) {
        // Counts the rows with s_is_guessed = 1 in the pack's table, which is looked up by packId
        // in PackCatalog.PACK_TABLES.
        return (int) DatabaseUtils.queryNumEntries(database, PackCatalog.PACK_TABLES[packId], "s_is_guessed = 1");
    }

    /** The share of a pack's levels that are guessed, in percent. */
    public static int getPackProgress(SQLiteDatabase database, int packId) {
        long levels = DatabaseUtils.queryNumEntries(database, PackCatalog.PACK_TABLES[packId]);
        // An integer percent rounded down: 7 of 30 levels gives 700 / 30 = 23. An empty table
        // gives 0 instead of dividing by zero.
        return levels == 0 ? 0 : (int) (100 * getOpenedLevelsCount(database, packId) / levels);
    }

    /** The language of the level names: ru or en, by the device's language. */
    public static String getLanguageCode(Context context) {
        // Every language other than Russian maps to en, so only the two name columns are ever
        // queried.
        return "ru".equals(context.getResources().getConfiguration().getLocales().get(0).getLanguage()) ? "ru" : "en";
    }
}
