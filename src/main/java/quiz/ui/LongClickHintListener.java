/*
 * Long-press handler that, while answerStatus is 0, clears the whole answer and refreshes it.
 * Returning true consumes the long press in every case.
 */
package quiz.ui;

import android.view.View;

import net.prirenia.tvshowquiz.GuessImageByLetterActivity;

public class LongClickHintListener implements View.OnLongClickListener {

    public final GuessImageByLetterActivity activity;

    public LongClickHintListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        AppUtils.trackAction(1, activity.getApplicationContext());
        if (activity.answerStatus == 0) {
            GuessImageByLetterActivity.clearAnswer(activity);
            GuessImageByLetterActivity.updateAnswer(activity);
        }
        return true;
    }
}
