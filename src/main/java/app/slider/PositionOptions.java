/*
 * A single flag that decides how RecyclerIndex.getCurrentIndex picks the current item of a list.
 */
package app.slider;

/** Which item of a RecyclerView is its current one: the first visible, or the first completely visible. */
public final class PositionOptions {
    public final boolean completelyVisible;

    public PositionOptions(boolean completelyVisible) {
        this.completelyVisible = completelyVisible;
    }
}
