/*
 * Offers the letter reveal for the level screen it belongs to. show asks for confirmation, spends
 * coins through the screen's CoinsManager and then calls revealNextLetter, which edits the
 * screen's slots and buttons directly. A revealed slot is made unclickable, which is how
 * clearAnswer and later reveals tell it apart from a typed letter.
 */
package quiz.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import net.prirenia.tvshowquiz.GuessImageByLetterActivity;
import net.prirenia.tvshowquiz.R;

/**
 * The hints of the level screen. The one on offer, REVEAL_LETTER, puts the next letter of the
 * answer into its slot for coins, after a confirmation; a revealed letter can't be erased.
 */
public class ActionHelper {
    public static final int REVEAL_LETTER = 0;
    public static final int REVEAL_LETTER_PRICE = 20;

    public final GuessImageByLetterActivity activity;

    public ActionHelper(GuessImageByLetterActivity activity) {
        this.activity = activity;
    }

    public void show(int action) {
        // Once the level is guessed, no dialog opens.
        if (activity.answerStatus != 0) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.reveal_next_letter_for_coins, REVEAL_LETTER_PRICE))
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // spendCoins checks the balance and deducts in one call; with fewer than
                        // 20 coins it returns false and nothing is revealed.
                        if (activity.coinsManager.spendCoins(REVEAL_LETTER_PRICE)) {
                            revealNextLetter();
                        } else {
                            Toast.makeText(activity, R.string.not_enough_coins, Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .show();
    }

    /** Takes back the letters typed, then reveals the first slot not revealed yet. */
    public void revealNextLetter() {
        // Typed letters are taken back first, so the slot to reveal is empty and the revealed
        // letter's button is among the visible ones.
        GuessImageByLetterActivity.clearAnswer(activity);
        for (int i = 0; i < activity.answerLetterViews.length; i++) {
            TextView slot = activity.answerLetterViews[i];
            // The first visible clickable slot is the leftmost one not yet revealed.
            if (slot.getVisibility() == View.VISIBLE && slot.isClickable()) {
                String letter = String.valueOf(activity.answer.charAt(i));
                // Hides one visible button with this letter, so the remaining buttons still match
                // the unfilled slots; revealing the first A of ANNA hides just one A button.
                for (Button button : activity.letterButtons) {
                    if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(letter)) {
                        button.setVisibility(View.INVISIBLE);
                        break;
                    }
                }
                slot.setText(letter);
                // Making the slot unclickable locks the letter against clearAnswer.
                slot.setClickable(false);
                break;
            }
        }
        // Revealing the last missing letter completes the answer, so updateAnswer records the
        // level as guessed.
        GuessImageByLetterActivity.updateAnswer(activity);
    }
}
