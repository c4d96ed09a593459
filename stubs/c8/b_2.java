// Stand-in for the consent SDK (not served here) that the code names c8: the consent form.
package c8;

import android.app.Activity;

public class b_2 {
    /** Told when the consent form is dismissed, with the form's error or null. */
    public interface a_2 {
        void a(e_2 error);
    }

    /** No form is required here: the listener is told at once, with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, a_2 listener) {
        listener.a(null);
    }
}
