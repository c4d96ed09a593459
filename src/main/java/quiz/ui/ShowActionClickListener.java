/*
 * Click listener that records a tracked action and then has the activity's actionHelper show the
 * activity's currentAction.
 */
package quiz.ui;

import android.view.View;

import net.prirenia.tvshowquiz.GuessImageByLetterActivity;

public class ShowActionClickListener implements View.OnClickListener {

    public final GuessImageByLetterActivity activity;

    public ShowActionClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.trackAction(1, activity.getApplicationContext());
        activity.actionHelper.show(activity.currentAction);
    }
}
