/*
 * Reads the current item position of a SlideRecyclerView from its LinearLayoutManager, using the
 * rule a PositionOptions gives.
 */
package app.slider;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import views.SlideRecyclerView;

public final class RecyclerIndex {
    /** The current index of a linear list as the options say, or -1 without a linear layout manager. */
    public static int getCurrentIndex(SlideRecyclerView recycler, PositionOptions options) {
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return -1;
        }
        LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
        // Either finder returns -1 (RecyclerView.NO_POSITION) when no item qualifies, for example
        // when completelyVisible is set and no item is fully on screen.
        return options.completelyVisible ? linear.findFirstCompletelyVisibleItemPosition() : linear.findFirstVisibleItemPosition();
    }
}
