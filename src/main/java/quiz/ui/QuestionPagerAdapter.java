/*
 * Feeds the question pager one QuestionImageFragment per question, looking up each picture's ids
 * in the quiz table.
 */
package quiz.ui;

import android.database.Cursor;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.prirenia.tvshowquiz.GuessImageByLetterActivity;

public class QuestionPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * Must be set before the pager asks for its count or items, because both read from it.
     */
    public GuessImageByLetterActivity activity;

    public QuestionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return activity.questionCount;
    }

    /** The picture of the level whose s_number_in_quiz is the position plus one. */
    @Override
    public Fragment getItem(int position) {
        // Uses a bound parameter, so position 0 queries s_number_in_quiz 1. The ids travel in the
        // arguments bundle, which lets the state adapter recreate the fragment with them.
        Cursor cursor = activity.database.rawQuery("select s_id, imdb_id from " + AppUtils.tableName + " where s_number_in_quiz = ?",
                new String[]{String.valueOf(position + 1)});
        cursor.moveToFirst();
        Bundle arguments = new Bundle();
        arguments.putString("s_id", cursor.getString(0));
        arguments.putString("imdb_id", cursor.getString(1));
        cursor.close();
        QuestionImageFragment fragment = new QuestionImageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
