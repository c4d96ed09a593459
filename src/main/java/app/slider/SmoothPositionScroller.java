/*
 * A LinearSmoothScroller that aligns its target with the start edge on both axes, so the target
 * item ends at the top or left.
 */
package app.slider;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Scrolls smoothly until the target item stands at the start of the list. */
public class SmoothPositionScroller extends LinearSmoothScroller {
    public SmoothPositionScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
