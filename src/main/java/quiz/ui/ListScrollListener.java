/*
 * Scroll listener for the pack list. While the device is offline, it shows the sign-in button once
 * the list has scrolled past its first item and hides it at the top.
 */
package quiz.ui;

import android.widget.AbsListView;

public class ListScrollListener implements AbsListView.OnScrollListener {

    public final PackListFragment fragment;

    public ListScrollListener(PackListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // When online nothing happens here, so the visibility set in onCreateView stays.
        if (!AppUtils.isOnline(fragment.getActivity().getApplicationContext())) {
            if (fragment.packListView.getFirstVisiblePosition() > 0) {
                fragment.signInButton.show();
            } else {
                fragment.signInButton.hide();
            }
        }
    }
}
