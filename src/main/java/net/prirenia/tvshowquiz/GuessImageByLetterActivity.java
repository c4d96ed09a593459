/*
 * Runs one pack's levels. A ViewPager shows a page per level of AppUtils.tableName, while the
 * activity keeps the answer slots and letter buttons of the level on screen. refreshAnswerViews
 * reads the level's name and guessed flag and builds the slots and a seeded shuffle of letter
 * buttons. putLetter, clearAnswer and ActionHelper.revealNextLetter edit those views, and the
 * paths that change a slot end in updateAnswer, which colours the slots and records a right
 * answer. The interstitial is tried once three right answers have gathered since the last one was
 * shown; a banner appears only for AdMob users.
 */
package net.prirenia.tvshowquiz;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.ads.AdmobInterstitial;
import app.ads.BannerAd;
import app.ads.BannerAdBase;
import app.ads.YandexInterstitial;

import host.InterstitialHost;

import quiz.DatabaseHelper;
import quiz.ads.AdsHelper;
import quiz.ui.ActionHelper;
import quiz.ui.AppUtils;
import quiz.ui.CoinsManager;
import quiz.ui.EraseLetterClickListener;
import quiz.ui.FinishActivityClickListener;
import quiz.ui.ImageAnimationRunnable;
import quiz.ui.LongClickHintListener;
import quiz.ui.OpenWebAddressClickListener;
import quiz.ui.QuestionPagerAdapter;
import quiz.ui.ShowActionClickListener;

/**
 * The level screen of the pack in AppUtils.tableName: a page a level, whose name is typed from
 * the letter buttons into the answer slots.
 */
public class GuessImageByLetterActivity extends AppCompatActivity {
    /**
     * The number of right answers since the last shown interstitial that updateAnswer requires
     * before it tries to show the next one.
     */
    public static final int RIGHT_ANSWERS_PER_INTERSTITIAL = 3;

    public SQLiteDatabase database;
    /**
     * The row count of the pack table, read once in onCreate and not refreshed afterwards.
     */
    public int questionCount;
    /** s_number_in_quiz of the level shown: its page plus one. */
    public int questionNumber = 1;
    /** 0 while answering, 1 once the level is guessed. */
    public int answerStatus = 0;
    /** The level's name in the app's language, in capitals. */
    public String answer;
    /**
     * One slot per character of answer, at the same index; a space gets an invisible slot. A
     * filled slot's tag holds the index of the letter button that filled it.
     */
    public TextView[] answerLetterViews;
    /**
     * Indexed by each button's tag, so clearAnswer can bring a button back from a slot's tag.
     */
    public Button[] letterButtons;
    public LinearLayout answerLayout;
    public GridLayout lettersLayout;
    public Animation showAnimation;
    public ActionHelper actionHelper;
    public int currentAction = ActionHelper.REVEAL_LETTER;
    public CoinsManager coinsManager;
    public InterstitialHost interstitialHost;
    /**
     * Stays null when Yandex serves ads, since only AdMob users get a banner.
     */
    public BannerAdBase banner;
    public ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guess_image_by_letter);
        // Opens the same file as the launcher, so both screens see the same guessed flags.
        database = new DatabaseHelper(this, "series5.db").openDatabase();
        questionCount = (int) DatabaseUtils.queryNumEntries(database, AppUtils.tableName);
        answerLayout = findViewById(R.id.answerLinearLayout);
        lettersLayout = findViewById(R.id.lettersGridLayout);
        // A fade from transparent to opaque over 300 ms.
        showAnimation = new AlphaAnimation(0f, 1f);
        showAnimation.setDuration(300);
        actionHelper = new ActionHelper(this);
        // With a null rewarded video, this CoinsManager loads no ad and only keeps the balance on
        // screen.
        coinsManager = new CoinsManager(this, findViewById(R.id.currentNumberOfCoinsTextView), null, FirebaseAnalytics.getInstance(this));

        findViewById(R.id.backFromLevelImageButton).setOnClickListener(new FinishActivityClickListener(this));
        findViewById(R.id.hintImageButton).setOnClickListener(new ShowActionClickListener(this));
        findViewById(R.id.openWebAddressImageButton).setOnClickListener(new OpenWebAddressClickListener(this));
        View eraseButton = findViewById(R.id.eraseLetterImageButton);
        eraseButton.setOnClickListener(new EraseLetterClickListener(this));
        eraseButton.setOnLongClickListener(new LongClickHintListener(this));

        // Decided once, so the interstitial and the banner follow the same provider for the whole
        // screen.
        boolean useYandex = AdsHelper.useYandex(this);
        // The host's only job when the ad is shown is to restart the count, so the next
        // interstitial needs three new right answers.
        interstitialHost = new InterstitialHost() {
            @Override
            public void onInterstitialShown() {
                rightAnswers = 0;
            }
        };
        interstitialHost.interstitial = useYandex
                ? new YandexInterstitial(this, getString(R.string.yandex_interstitial))
                : new AdmobInterstitial(this, getString(R.string.mobile_ads_interstitial));
        // Set before load, so the host is already in place for any callback that the load leads
        // to.
        interstitialHost.interstitial.listener = interstitialHost;
        interstitialHost.interstitial.load();
        if (!useYandex) {
            banner = new BannerAd(this, getString(R.string.mobile_ads_banner));
            // Dividing widthPixels by density converts pixels to dp: for example, 1080 px at
            // density 3.0 gives a 360 dp banner.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            banner.show(metrics.widthPixels / metrics.density, findViewById(R.id.bannerLinearLayout));
        }

        QuestionPagerAdapter adapter = new QuestionPagerAdapter(getSupportFragmentManager());
        adapter.activity = this;
        pager = findViewById(R.id.questionViewPager);
        pager.setAdapter(adapter);
        // Page 0 is level 1. The image animation is posted to the answer row's queue rather than
        // run inside the page-change callback.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                questionNumber = position + 1;
                answerLayout.post(new ImageAnimationRunnable(GuessImageByLetterActivity.this));
            }
        });
        // Builds the slots for level 1, which is the starting value of questionNumber, before any
        // page change happens.
        refreshAnswerViews();
    }

    /** Lays out the answer slots and the letter buttons of the level shown. */
    public void refreshAnswerViews() {
        // The name column is chosen by language code and the table by the current pack; both are
        // joined into the SQL text, while the level number is bound as a parameter.
        Cursor cursor = database.rawQuery("select s_name_" + AppUtils.getLanguageCode(this) + ", s_is_guessed from " + AppUtils.tableName
                + " where s_number_in_quiz = ?", new String[]{String.valueOf(questionNumber)});
        // A row with this level number must exist; with none, the cursor has no current row and
        // getString throws.
        cursor.moveToFirst();
        // Trimmed and upper-cased so that it can be compared with the capital letters on the
        // buttons and in the slots.
        answer = cursor.getString(0).trim().toUpperCase();
        answerStatus = cursor.getInt(1);
        cursor.close();

        answerLayout.removeAllViews();
        answerLetterViews = new TextView[answer.length()];
        for (int i = 0; i < answer.length(); i++) {
            TextView slot = new TextView(this);
            slot.setGravity(Gravity.CENTER);
            slot.setTextSize(20);
            // A space keeps its place but is invisible, and updateAnswer reads invisible slots as
            // spaces, so multi-word names compare correctly.
            if (answer.charAt(i) == ' ') {
                slot.setVisibility(View.INVISIBLE);
            } else if (answerStatus != 0) {
                // A guessed level shows the whole name in non-clickable slots, which clearAnswer
                // and revealNextLetter treat as fixed.
                slot.setText(String.valueOf(answer.charAt(i)));
            } else {
                // Clickable marks a slot the player may fill and clear; revealNextLetter later
                // makes a slot unclickable to lock it.
                slot.setClickable(true);
            }
            // Zero width with weight 1 splits the row evenly, so a six-character name gives six
            // equal slots.
            answerLayout.addView(slot, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            answerLetterViews[i] = slot;
        }

        // The letters of the answer and at least three others, filling whole rows, in an order
        // that stays the same for the level.
        List<String> letters = new ArrayList<>();
        // A guessed level gets no letter buttons, because letters stays empty.
        if (answerStatus == 0) {
            // The filler alphabet follows the name's language, so the extra letters are in the
            // answer's script.
            String alphabet = "ru".equals(AppUtils.getLanguageCode(this)) ? "АБВГДЕЖЗИКЛМНОПРСТУФХЦЧШЭЮЯ" : "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            // Seeded with the level number, so the filler letters and the shuffle come out the
            // same each time this level is built.
            Random random = new Random(questionNumber);
            for (char letter : answer.replace(" ", "").toCharArray()) {
                letters.add(String.valueOf(letter));
            }
            // Rounds the answer letters plus three up to whole rows: with 7 letters and 6 columns,
            // (7 + 3 + 5) / 6 * 6 = 12, so five filler letters are added.
            int count = (letters.size() + 3 + lettersLayout.getColumnCount() - 1) / lettersLayout.getColumnCount() * lettersLayout.getColumnCount();
            while (letters.size() < count) {
                letters.add(String.valueOf(alphabet.charAt(random.nextInt(alphabet.length()))));
            }
            // Uses the same seeded Random, so the button order is also fixed for each level.
            Collections.shuffle(letters, random);
        }
        lettersLayout.removeAllViews();
        letterButtons = new Button[letters.size()];
        for (int i = 0; i < letters.size(); i++) {
            Button button = new Button(this);
            button.setText(letters.get(i));
            // The tag is the button's index in letterButtons; putLetter copies it into the slot
            // the button fills.
            button.setTag(i);
            // Both minimum widths are set to zero so the buttons can shrink to fit the grid
            // columns.
            button.setMinWidth(0);
            button.setMinimumWidth(0);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    putLetter((Button) view);
                }
            });
            lettersLayout.addView(button);
            letterButtons[i] = button;
        }
        // Colours the fresh slots. A guessed level already spells the answer and turns green, but
        // it is not counted again because answerStatus is already 1.
        updateAnswer(this);
    }

    /** A letter button puts its letter into the first empty slot, remembering itself in the slot's tag, and hides. */
    public void putLetter(Button button) {
        // The click sound plays even when the level is already guessed.
        AppUtils.trackAction(1, getApplicationContext());
        if (answerStatus != 0) {
            return;
        }
        // Scans left to right, so a letter goes into the first empty visible slot. Revealed slots
        // hold text and are skipped, and when every slot is full the tap does nothing.
        for (TextView slot : answerLetterViews) {
            if (slot.getVisibility() == View.VISIBLE && slot.getText().equals("")) {
                slot.setText(button.getText().toString());
                // Lets clearAnswer find this button later and show it again.
                slot.setTag(button.getTag());
                button.setVisibility(View.INVISIBLE);
                updateAnswer(this);
                return;
            }
        }
    }

    /**
     * Colours the slots: green for the right answer, red for a full wrong one. A right answer
     * marks the level guessed in its table, locks it, and counts towards the interstitial.
     */
    public static void updateAnswer(GuessImageByLetterActivity activity) {
        // Adds a space for each invisible slot and nothing for an empty one, so the string equals
        // answer only when every slot holds the right letter.
        StringBuilder typed = new StringBuilder();
        for (TextView slot : activity.answerLetterViews) {
            typed.append(slot.getVisibility() == View.VISIBLE ? slot.getText() : " ");
        }
        int color = Color.BLACK;
        if (typed.toString().equals(activity.answer)) {
            color = Color.rgb(0, 128, 0);
            // The status check makes the database update and the interstitial count happen once
            // per level, even though updateAnswer also runs on every refresh.
            if (activity.answerStatus == 0) {
                activity.answerStatus = 1;
                activity.database.execSQL("update " + AppUtils.tableName + " set s_is_guessed = 1 where s_number_in_quiz = ?",
                        new Object[]{activity.questionNumber});
                // Removing the buttons ends input for the guessed level.
                activity.lettersLayout.removeAllViews();
                InterstitialHost host = activity.interstitialHost;
                // The pre-increment counts this answer first. The third right answer brings the
                // count to 3 and shows the ad if it is loaded; if not, the count keeps rising and
                // the next right answer tries again.
                if (++host.rightAnswers >= RIGHT_ANSWERS_PER_INTERSTITIAL && host.interstitial.isReady()) {
                    host.interstitial.show();
                }
            }
        } else if (typed.length() == activity.answer.length()) {
            // Reaching this point with equal lengths means every slot is filled but the name is
            // wrong; a partly filled answer stays black.
            color = Color.RED;
        }
        for (TextView slot : activity.answerLetterViews) {
            slot.setTextColor(color);
        }
    }

    /** Takes back every letter typed; revealed letters stay. */
    public static void clearAnswer(GuessImageByLetterActivity activity) {
        // Only clickable slots with text are cleared. Revealed letters are unclickable and stay,
        // and each cleared slot's tag brings its letter button back.
        for (TextView slot : activity.answerLetterViews) {
            if (slot.getVisibility() == View.VISIBLE && slot.isClickable() && !slot.getText().equals("")) {
                activity.letterButtons[(Integer) slot.getTag()].setVisibility(View.VISIBLE);
                slot.setText("");
            }
        }
    }
}
