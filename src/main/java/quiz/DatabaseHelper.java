/*
 * Opens a SQLite database by name and, the first time the file is created, fills it by running
 * each line of assets/series.sql as one statement. The version is fixed at 1 and onUpgrade does
 * nothing, so an existing database is never rebuilt from the asset.
 */
package quiz;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The app's database: a new one is made from the packaged levels in assets/series.sql, which
 * holds one statement a line.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public final Context context;

    public DatabaseHelper(Context context, String name) {
        // Version 1 with no cursor factory; onCreate runs only when the database file does not
        // exist yet.
        super(context, name, null, 1);
        this.context = context;
    }

    public SQLiteDatabase openDatabase() {
        return getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("series.sql"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines and lines starting with -- are skipped. Every other line must hold
                // one complete statement, since execSQL runs a single statement.
                if (!line.isEmpty() && !line.startsWith("--")) {
                    database.execSQL(line);
                }
            }
        } catch (IOException e) {
            // Rethrown unchecked because onCreate cannot throw IOException; creation then fails
            // rather than finishing with a half-filled database.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
