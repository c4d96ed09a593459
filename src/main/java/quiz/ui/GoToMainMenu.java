/*
 * A click handler that plays the click sound and finishes the activity hosting the pack list
 * fragment.
 */
package quiz.ui;

import android.view.View;

public class GoToMainMenu implements View.OnClickListener {

    public final PackListFragment fragment;

    public GoToMainMenu(PackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppUtils.trackAction(1, fragment.getActivity().getApplicationContext());
        fragment.getActivity().finish();
    }
}
