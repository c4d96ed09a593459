package quiz.ui;

import androidx.fragment.app.FragmentManager;

import net.prirenia.tvshowquiz.GuessImageByLetterActivity;

public class QuestionPagerAdapter extends androidx.fragment.app.g_2 {

    public GuessImageByLetterActivity activity;

    public QuestionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return activity.questionCount;
    }
}
