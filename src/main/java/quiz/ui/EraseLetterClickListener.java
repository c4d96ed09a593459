/*
 * Handles the erase button on the letter-guessing screen. While the answer is still open, it
 * removes the last filled letter from the answer and shows its letter button again.
 */
package quiz.ui;

import android.view.View;

import net.prirenia.tvshowquiz.GuessImageByLetterActivity;

public class EraseLetterClickListener implements View.OnClickListener {

    public final GuessImageByLetterActivity activity;

    public EraseLetterClickListener(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //Стереть букву
        AppUtils.trackAction(1, activity.getApplicationContext());
        // Only acts while answerStatus is 0; any other value leaves the answer untouched.
        if (activity.answerStatus == 0) {

            // Scanning from the end finds the last filled slot that is visible and clickable, so
            // letters come off from right to left.
            for (int i = activity.answerLetterViews.length - 1; i >= 0; i--) {

                if (activity.answerLetterViews[i].getVisibility() == View.VISIBLE
                        && activity.answerLetterViews[i].isClickable()
                        && !activity.answerLetterViews[i].getText().equals("")) {

                    // The slot's tag holds the index of the letter button it came from; that
                    // button is shown again before the slot is cleared.
                    activity.letterButtons[Integer.valueOf(String.valueOf(activity.answerLetterViews[i].getTag())).intValue()]
                            .setVisibility(View.VISIBLE);
                    activity.answerLetterViews[i].setText("");
                    break;
                }
            }
            GuessImageByLetterActivity.updateAnswer(activity);
        }
    }
}
