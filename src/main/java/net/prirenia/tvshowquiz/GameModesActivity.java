/*
 * Launcher screen: opens the levels database, which is built from assets on the first run, starts
 * the consent flow and shows PackListFragment.
 */
package net.prirenia.tvshowquiz;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdsConsent;

import quiz.DatabaseHelper;
import quiz.ui.PackListFragment;

/**
 * The launcher: opens the database, asks for ad consent and shows the pack list.
 */
public class GameModesActivity extends AppCompatActivity {
    public SQLiteDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new DatabaseHelper(this, "series5.db").openDatabase();
        AdsConsent.requestConsent(this);
        // On recreation the fragment manager restores the existing fragment, so adding another
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new PackListFragment()).commit();
        }
    }
}
