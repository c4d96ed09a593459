/*
 * Four strategies share the position contract. Two wrap view pagers, one backed by a PagerAdapter
 * and one by a RecyclerView.Adapter. The other two wrap a RecyclerView and hand the current-index
 * lookup to RecyclerIndex with their PositionOptions. Each one reads the count fresh from its
 * adapter or layout manager on every call, and a missing adapter or layout manager gives 0, which
 * makes every move request a no-op. The pager variants animate with setCurrentItem(n, true), while
 * the recycler variants use smoothScrollToPosition or a SmoothPositionScroller.
 */
package app.slider;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import views.SlidePagerView;
import views.SlideRecyclerView;

import widget.PagerLayout;

/**
 * Reads and moves the current item of a paged or scrolling view. getCurrentIndex() gives the
 * current index, getCount() the item count, and setCurrentIndex(n) moves only when 0 <= n < count.
 */
public abstract class SliderPosition {

    public static final class ViewPagerPosition extends SliderPosition {
        public final PagerLayout pager;

        public ViewPagerPosition(PagerLayout pager) {
            this.pager = pager;
        }

        @Override
        public int getCurrentIndex() {
            // Reads the ViewPager's own selected item; no bounds check is applied on reads.
            return this.pager.getViewPager().getCurrentItem();
        }

        @Override
        public int getCount() {
            PagerAdapter adapter = this.pager.getViewPager().getAdapter();
            // A pager without an adapter counts as empty, so setCurrentIndex() then never moves it.
            return adapter == null ? 0 : adapter.getCount();
        }

        @Override
        public void setCurrentIndex(int n) {
            // Example: with 5 pages, n = 4 moves to the last page, while n = 5 or n = -1 is
            // ignored rather than clamped.
            if (n >= 0 && n < getCount()) {
                this.pager.getViewPager().setCurrentItem(n, true);
            }
        }
    }

    public static final class ViewPagerSmoothPosition extends SliderPosition {
        public final SlidePagerView pager;

        public ViewPagerSmoothPosition(SlidePagerView pager) {
            this.pager = pager;
        }

        @Override
        public int getCurrentIndex() {
            // Same index source as ViewPagerPosition, but the count here comes from a
            // RecyclerView.Adapter's getItemCount().
            return this.pager.getViewPager().getCurrentItem();
        }

        @Override
        public int getCount() {
            RecyclerView.Adapter adapter = this.pager.getViewPager().getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }

        @Override
        public void setCurrentIndex(int n) {
            if (n >= 0 && n < getCount()) {
                this.pager.getViewPager().setCurrentItem(n, true);
            }
        }
    }

    public static final class RecyclerPosition extends SliderPosition {
        public final SlideRecyclerView recycler;
        public final PositionOptions options;

        /**
         * options is used only by getCurrentIndex(), which passes it unchanged to RecyclerIndex.
         */
        public RecyclerPosition(SlideRecyclerView recycler, PositionOptions options) {
            this.recycler = recycler;
            this.options = options;
        }

        @Override
        public int getCount() {
            RecyclerView.LayoutManager layoutManager = this.recycler.getLayoutManager();
            // Without a layout manager the count is 0, so setCurrentIndex() does nothing.
            return layoutManager == null ? 0 : layoutManager.getItemCount();
        }

        @Override
        public int getCurrentIndex() {
            // No index is cached in this class; each call asks RecyclerIndex for the recycler's
            // current position.
            return RecyclerIndex.getCurrentIndex(this.recycler, this.options);
        }

        @Override
        public void setCurrentIndex(int n) {
            if (n >= 0 && n < getCount()) {
                // smoothScrollToPosition hands the move to the layout manager's default smooth
                // scroll, which brings item n into view.
                this.recycler.smoothScrollToPosition(n);
            }
        }
    }

    public static final class RecyclerSmoothPosition extends SliderPosition {
        public final SlideRecyclerView recycler;
        public final PositionOptions options;

        public RecyclerSmoothPosition(SlideRecyclerView recycler, PositionOptions options) {
            this.recycler = recycler;
            this.options = options;
        }

        @Override
        public int getCount() {
            RecyclerView.LayoutManager layoutManager = this.recycler.getLayoutManager();
            return layoutManager == null ? 0 : layoutManager.getItemCount();
        }

        @Override
        public int getCurrentIndex() {
            return RecyclerIndex.getCurrentIndex(this.recycler, this.options);
        }

        @Override
        public void setCurrentIndex(int n) {
            if (n >= 0 && n < getCount()) {
                /// Создание особенного класса SmoothScroller
                RecyclerView.SmoothScroller scroller = new SmoothPositionScroller(this.recycler.getContext());
                // The target is set before the scroller is started, because the layout manager
                // scrolls toward the scroller's target position.
                scroller.setTargetPosition(n);
                RecyclerView.LayoutManager layoutManager = this.recycler.getLayoutManager();
                // The layout manager is read again here. If it was removed after getCount()
                // checked it, the scroll is skipped instead of throwing.
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(scroller);
                }
            }
        }
    }

    public abstract int getCurrentIndex();

    public abstract int getCount();

    public abstract void setCurrentIndex(int n);
}
