/*
 * Base of a banner ad: it keeps the activity and ad unit id, and leaves showing, hiding and the
 * showing state to each provider's subclass.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

public abstract class BannerAdBase {
    public final Activity activity;
    public final String adUnitId;

    public BannerAdBase(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /** Shows a banner of the given width in dp at the bottom of the container. */
    public abstract void show(float width, LinearLayout container);

    public abstract void hide();

    public abstract boolean isShowing();
}
