// Stand-in for the consent SDK (not served here) that the code names c8: the consent state.
// The update answers at once, and ads may be requested.
package c8;

import android.app.Activity;
import android.content.Context;

public class ConsentInformation {
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation();
    }

    public void requestConsentInfoUpdate(Activity activity, Runnable onUpdated) {
        onUpdated.run();
    }

    public boolean canRequestAds() {
        return true;
    }
}
