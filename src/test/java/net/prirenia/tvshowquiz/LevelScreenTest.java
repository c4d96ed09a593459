/*
 * Runs the level screen of Pack1 against a local HTTP picture server over a temporary folder,
 * checking picture loading and retry, page layout, letter entry and saving, hints, and the web and
 * picture viewers. Each test starts with only the lost pictures in place and the server address
 * stored in preferences. startLevel and type are also used by AdsTest.
 */
package net.prirenia.tvshowquiz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import picture.PictureServer;
import quiz.ui.*;

/** The level screen of the first pack (Lost, Friends, House); its pictures come from a folder served here. */
public class LevelScreenTest extends AppTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    HttpServer server;

    @Before
    public void servePictures() throws Exception {
        // Only the first level's pictures exist, at both sizes, so any other level's request fails
        // until a test writes its file.
        picture("w780/lost.jpg");
        picture("w1280/lost.jpg");
        // Port 0 takes any free port, which is read back below for the stored address.
        server = PictureServer.start(folder.getRoot(), 0);
        preferences().edit().putString("pictureserveraddress", "http://localhost:" + server.getAddress().getPort()).apply();
        AppUtils.tableName = "Pack1";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    void picture(String path) throws Exception {
        // Parent folders are created first; the file holds an 8 by 8 black image in PNG format,
        // whatever its extension says.
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    static GuessImageByLetterActivity startLevel() {
        // setup runs the full start of the activity, and the idle then runs what it posted.
        GuessImageByLetterActivity activity = Robolectric.buildActivity(GuessImageByLetterActivity.class).setup().get();
        idle();
        return activity;
    }

    static View page(GuessImageByLetterActivity activity, String seriesId) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Every fragment is cast to QuestionImageFragment, so another kind of fragment in the
            // manager throws ClassCastException.
            if (seriesId.equals(((QuestionImageFragment) fragment).sourceId)) {
                return fragment.getView();
            }
        }
        // The message names the page that was not found.
        throw new AssertionError(seriesId);
    }

    static void type(GuessImageByLetterActivity activity, String letters) {
        for (char letter : letters.toCharArray()) {
            // A letter with no visible button is skipped without notice; break keeps each letter
            // to one click.
            for (Button button : activity.letterButtons) {
                if (button.getVisibility() == View.VISIBLE && button.getText().toString().equals(String.valueOf(letter))) {
                    button.performClick();
                    break;
                }
            }
        }
    }

    static String typed(GuessImageByLetterActivity activity) {
        StringBuilder typed = new StringBuilder();
        for (TextView slot : activity.answerLetterViews) {
            // An empty slot prints as _, so four empty slots read ____.
            typed.append(slot.getText().equals("") ? "_" : slot.getText());
        }
        return typed.toString();
    }

    @Test
    public void pagesLoadTheirPicturesAndRetryAfterAFailure() throws Exception {
        GuessImageByLetterActivity activity = startLevel();
        // Pack1 holds three levels, one page each.
        assertEquals(3, activity.pager.getAdapter().getCount());
        ImageView lost = page(activity, "lost").findViewById(R.id.imageForGuessingImageView);
        waitUntil(() -> lost.getDrawable() != null);
        assertEquals(View.GONE, page(activity, "lost").findViewById(R.id.processLoadingImageForGuessingProgressBar).getVisibility());
        // friends has no file yet, so its load fails and the retry row appears; writing the file
        // and clicking retry then loads it.
        View retry = page(activity, "friends").findViewById(R.id.retryLoadImageForGuessingLinearLayout);
        waitUntil(() -> retry.getVisibility() == View.VISIBLE);
        picture("w780/friends.jpg");
        retry.performClick();
        ImageView friends = page(activity, "friends").findViewById(R.id.imageForGuessingImageView);
        waitUntil(() -> friends.getDrawable() != null);
    }

    @Test
    public void turningThePageLaysOutThatLevel() {
        GuessImageByLetterActivity activity = startLevel();
        activity.pager.setCurrentItem(1);
        idle();
        // Page index 1 is question 2, because questionNumber counts from 1.
        assertEquals(2, activity.questionNumber);
        // Seven empty slots, one per letter of that level's answer.
        assertEquals("_______", typed(activity));
        assertEquals(14, activity.letterButtons.length);
        assertTrue(activity.showAnimation.hasStarted());
    }

    @Test
    public void lettersFillEraseClearAndARightAnswerIsKept() {
        GuessImageByLetterActivity activity = startLevel();
        type(activity, "LOTS");
        // LOTS fills all four slots with a wrong answer, and slot index 3 turns red.
        assertEquals(Color.RED, activity.answerLetterViews[3].getCurrentTextColor());
        activity.findViewById(R.id.eraseLetterImageButton).performClick();
        assertEquals("LOT_", typed(activity));
        // A click erases the last letter, and a long click clears them all.
        activity.findViewById(R.id.eraseLetterImageButton).performLongClick();
        assertEquals("____", typed(activity));
        type(activity, "LOST");
        // LOST is right, so answerStatus becomes 1 and erasing no longer changes the slots.
        assertEquals(1, activity.answerStatus);
        activity.findViewById(R.id.eraseLetterImageButton).performClick();
        assertEquals("LOST", typed(activity));
        // The right answer is saved in the Pack1 table as guessed for level 1, and a new level
        // screen reads status 1 back.
        assertEquals(1, DatabaseUtils.queryNumEntries(activity.database, "Pack1", "s_is_guessed = 1 and s_number_in_quiz = 1"));
        assertEquals(1, startLevel().answerStatus);
    }

    @Test
    public void hintRevealsTheNextLetterForCoins() {
        // 30 coins and a wrong S in the first slot set up the hints.
        preferences().edit().putInt(CoinsManager.BALANCE_KEY, 30).apply();
        GuessImageByLetterActivity activity = startLevel();
        type(activity, "S");
        for (int i = 0; i < 2; i++) {
            // Each hint is confirmed through the dialog's positive button, then idled so its
            // result is shown.
            activity.findViewById(R.id.hintImageButton).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        // The first hint replaced the wrong S with L and locked that slot; the balance went from
        // 30 to 10, so one hint cost 20 and the second was refused with the toast.
        assertEquals("L___", typed(activity));
        assertFalse(activity.answerLetterViews[0].isClickable());
        assertEquals("10", text(activity.getWindow().getDecorView(), R.id.currentNumberOfCoinsTextView));
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void webButtonOpensTheLevelsPageTitledWithItsAnswer() {
        GuessImageByLetterActivity activity = startLevel();
        // The web button's intent is replayed into a real WebViewActivity, which shows the answer
        // as its title and loads the level's page.
        activity.findViewById(R.id.openWebAddressImageButton).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("Lost", text(web.getWindow().getDecorView(), R.id.rightAnswerTextView));
        assertEquals("https://www.imdb.com/title/tt0411008/", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void loadedPictureOpensLargerAndBackButtonsClose() throws Exception {
        GuessImageByLetterActivity activity = startLevel();
        ImageView lost = page(activity, "lost").findViewById(R.id.imageForGuessingImageView);
        waitUntil(() -> lost.getDrawable() != null);
        // A tap on the loaded picture starts ScaledImageViewer; the test waits for its larger
        // picture before pressing both back buttons.
        lost.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<ScaledImageViewer> viewer = Robolectric.buildActivity(ScaledImageViewer.class, intent).setup();
        waitUntil(() -> viewer.get().photoView.getDrawable() != null);
        viewer.get().findViewById(R.id.backFromScaledImageViewerImageButton).performClick();
        assertTrue(viewer.get().isFinishing());
        activity.findViewById(R.id.backFromLevelImageButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
