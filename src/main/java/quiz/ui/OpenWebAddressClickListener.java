/*
 * Opens the web page for the current question in WebViewActivity. It passes the page address and
 * the correct answer in the user's language.
 */
package quiz.ui;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import net.prirenia.tvshowquiz.GuessImageByLetterActivity;
import net.prirenia.tvshowquiz.WebViewActivity;

public class OpenWebAddressClickListener implements View.OnClickListener {

    public final GuessImageByLetterActivity activity;

    public OpenWebAddressClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        AppUtils.trackAction(1, activity.getApplicationContext());
        // The name column is picked by language code, so s_name_ plus that code must exist in the
        // table. Only the first row for this question number is read, and both values are trimmed.
        Cursor cursor = activity.database.rawQuery("select s_url, s_name_" + AppUtils.getLanguageCode(activity.getApplicationContext()) +
                " from " + AppUtils.tableName + " where s_number_in_quiz = " + activity.questionNumber, null);
        cursor.moveToFirst();
        String webAddress = cursor.getString(0).trim();
        String rightAnswer = cursor.getString(1).trim();
        cursor.close();

        Intent i = new Intent(activity, WebViewActivity.class);
        i.putExtra("web_address", webAddress);
        i.putExtra("right_answer", rightAnswer);
        activity.startActivity(i);
    }
}
