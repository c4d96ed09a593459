/*
 * Built like SlidePagerView but over the older ViewPager: one pager is made in the constructor,
 * added as the only child and returned by getViewPager.
 */
package widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

/** A slider over a ViewPager. */
public class PagerLayout extends FrameLayout {
    private final ViewPager viewPager;

    public PagerLayout(Context context) {
        super(context);
        viewPager = new ViewPager(context);
        addView(viewPager);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }
}
