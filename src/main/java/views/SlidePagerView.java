/*
 * Builds one ViewPager2 as the frame's only child; getViewPager returns that same instance, so
 * callers set its adapter and page on it.
 */
package views;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/** A slider over a ViewPager2. */
public class SlidePagerView extends FrameLayout {
    private final ViewPager2 viewPager;

    public SlidePagerView(Context context) {
        super(context);
        viewPager = new ViewPager2(context);
        addView(viewPager);
    }

    public ViewPager2 getViewPager() {
        return viewPager;
    }
}
