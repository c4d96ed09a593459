/*
 * A click handler that closes the pack list's need-internet caption and stores that choice in the
 * app's shared preferences file.
 */
package quiz.ui;

import android.content.Context;
import android.view.View;

public class HideNeedInternetConnectionConstraintLayout implements View.OnClickListener {

    public final PackListFragment fragment;

    public HideNeedInternetConnectionConstraintLayout(PackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppUtils.trackAction(1, fragment.getActivity().getApplicationContext());
        // GONE rather than INVISIBLE, so the caption gives up its space in the layout.
        fragment.needInternetLayout.setVisibility(View.GONE);
        // Remembered, so the caption stays closed on the next start.
        fragment.getActivity().getSharedPreferences(CoinsManager.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean("tvshowquizuserclosedcaptionneedinternetconnectionforpacks", true).apply();
    }
}
