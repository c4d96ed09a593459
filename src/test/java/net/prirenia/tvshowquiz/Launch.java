/*
 * Starts one activity chosen by system properties, lets it settle, and prints its visible screen
 * as text, one line per labelled view.
 */
package net.prirenia.tvshowquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.*;
import android.widget.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import quiz.ui.*;

/** The README's start command, kept out of the test run: starts an activity and prints its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Launch {
    @Test
    public void start() throws Exception {
        // With -Dpictures set, pictures come from that server; otherwise the stored address is
        // left as it is.
        String pictures = System.getProperty("pictures");
        if (pictures != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences(CoinsManager.PREFERENCES, 0).edit()
                    .putString("pictureserveraddress", pictures).apply();
        }
        // The table and activity default to Pack1 and GameModesActivity; an unknown activity name
        // throws ClassNotFoundException, and a class that is not an activity throws
        // ClassCastException.
        AppUtils.tableName = System.getProperty("pack", "Pack1");
        Class<? extends Activity> type = Class.forName("net.prirenia.tvshowquiz." + System.getProperty("activity", "GameModesActivity"))
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // About two seconds of sleeps, each followed by a looper idle, so work from background
        // threads reaches the screen.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("=== " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree from the printout.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Checked before the TextView case because a CompoundButton is also a TextView;
        // ImageButton comes before ImageView for the same reason.
        if (view instanceof CompoundButton) {
            System.out.println((((CompoundButton) view).isChecked() ? "(x) " : "( ) ") + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ImageButton) {
            System.out.println("[" + view.getContentDescription() + "]");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println("[picture]");
        }
        // Children are printed depth-first after their parent, in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
