/*
 * A RecyclerView with no behaviour of its own, built from code through its Context constructor.
 */
package views;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** A slider over a RecyclerView. */
public class SlideRecyclerView extends RecyclerView {
    public SlideRecyclerView(Context context) {
        super(context);
    }
}
