/*
 * Runnable that refreshes the guessing activity's answer views. It then plays the activity's show
 * animation on both the answer layout and the letters layout.
 */
package quiz.ui;

import net.prirenia.tvshowquiz.GuessImageByLetterActivity;

public class ImageAnimationRunnable implements Runnable {

    public final GuessImageByLetterActivity activity;

    public ImageAnimationRunnable(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshAnswerViews();
        activity.answerLayout.startAnimation(activity.showAnimation);
        activity.lettersLayout.startAnimation(activity.showAnimation);
    }
}
