/*
 * Click listener that records a tracked action and then finishes the guessing activity, closing
 * that screen.
 */
package quiz.ui;

import android.view.View;

import net.prirenia.tvshowquiz.GuessImageByLetterActivity;

public class FinishActivityClickListener implements View.OnClickListener {

    public final GuessImageByLetterActivity activity;

    public FinishActivityClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.trackAction(1, activity.getApplicationContext());
        activity.finish();
    }
}
