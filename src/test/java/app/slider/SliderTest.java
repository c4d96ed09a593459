/*
 * Checks the slider helpers under Robolectric: SliderPosition wrappers around real pagers and
 * lists, SliderStep index arithmetic, SliderTextStyle value semantics, and getters that fetch from
 * an InstanceSource. Each test builds its own views on the application context, so the tests share
 * no view state.
 */
package app.slider;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Typeface;
import android.view.*;
import androidx.recyclerview.widget.*;
import androidx.viewpager.widget.PagerAdapter;
import app.providers.*;
import app.slider.text.SliderTextStyle;
import component.ComponentInstance;
import inject.InstanceSource;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import service.ServiceInstance;
import views.*;
import widget.PagerLayout;

@RunWith(RobolectricTestRunner.class)
public class SliderTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Ten rows, each 50 pixels high and as wide as the parent, with nothing bound; only their
     * number and size matter.
     */
    static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = new View(parent.getContext());
            item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 10;
        }
    }

    /**
     * Measures and lays out the list at 100 by 100 pixels so the layout manager has real children:
     * rows 0 and 1 fill the view, which makes 0 the current index and leaves row 5 off screen.
     */
    SlideRecyclerView recycler() {
        SlideRecyclerView recycler = new SlideRecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new Items());
        recycler.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 100, 100);
        return recycler;
    }

    @Test
    public void eachPositionReadsItsViewAndMovesOnlyWithinRange() {
        PagerLayout pagerLayout = new PagerLayout(context);
        pagerLayout.getViewPager().setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // the README's example
        SliderPosition position = new SliderPosition.ViewPagerPosition(pagerLayout);
        // From index 0 with count 3, the cyclic step gives 1, which the wrapper passes on to the
        // pager.
        position.setCurrentIndex(new SliderStep.CyclicSliderStep(position.getCurrentIndex(), position.getCount()).getNext());
        assertEquals(1, pagerLayout.getViewPager().getCurrentItem());
        // ViewPager on its own would clamp 3 to the last page, 2; the index staying at 1 shows
        // that the wrapper drops out-of-range values.
        position.setCurrentIndex(3);
        assertEquals(1, position.getCurrentIndex());

        SlidePagerView pagerView = new SlidePagerView(context);
        pagerView.getViewPager().setAdapter(new Items());
        SliderPosition smoothPager = new SliderPosition.ViewPagerSmoothPosition(pagerView);
        smoothPager.setCurrentIndex(9);
        // ViewPager2 would clamp -1 to 0 by itself, so ending at 9 shows that the smooth wrapper
        // ignores the negative index.
        smoothPager.setCurrentIndex(-1);
        assertEquals(9, smoothPager.getCurrentIndex());

        SlideRecyclerView recycler = recycler();
        SliderPosition list = new SliderPosition.RecyclerPosition(recycler, new PositionOptions(false));
        assertEquals(10, list.getCount());
        assertEquals(0, list.getCurrentIndex());
        // 10 is one past the last row, so no scroll may start.
        list.setCurrentIndex(10);
        assertFalse(recycler.getLayoutManager().isSmoothScrolling());
        // Row 5 lies outside the two visible rows, so moving there starts a smooth scroll.
        list.setCurrentIndex(5);
        assertTrue(recycler.getLayoutManager().isSmoothScrolling());

        SlideRecyclerView smoothRecycler = recycler();
        SliderPosition smoothList = new SliderPosition.RecyclerSmoothPosition(smoothRecycler, new PositionOptions(true));
        assertEquals(0, smoothList.getCurrentIndex());
        smoothList.setCurrentIndex(5);
        assertTrue(smoothRecycler.getLayoutManager().isSmoothScrolling());
    }

    @Test
    public void stepsWrapWhenCyclicAndClampWhenBounded() {
        // With count 5, next from 4 wraps to 0 and previous from 0 wraps to 4, while the bounded
        // step stays at 4 and 0 and only moves inside the range, as from 2 to 3.
        assertEquals(0, new SliderStep.CyclicSliderStep(4, 5).getNext());
        assertEquals(4, new SliderStep.CyclicSliderStep(0, 5).getPrevious());
        assertEquals(4, new SliderStep.BoundedSliderStep(4, 5).getNext());
        assertEquals(0, new SliderStep.BoundedSliderStep(0, 5).getPrevious());
        assertEquals(3, new SliderStep.BoundedSliderStep(2, 5).getNext());
        // A count of 0 gives -1 from both kinds of step, so an empty slider yields no valid index.
        assertEquals(-1, new SliderStep.CyclicSliderStep(0, 0).getNext());
        assertEquals(-1, new SliderStep.BoundedSliderStep(0, 0).getPrevious());
    }

    @Test
    public void equalTextStylesHashAlikeAndPrintTheirFields() {
        SliderTextStyle style = new SliderTextStyle(12f, Typeface.DEFAULT, 1f, 2f, 5);
        // Equal fields give equal objects and equal hash codes; the unequal case differs only in
        // the sign of offsetY.
        assertEquals(new SliderTextStyle(12f, Typeface.DEFAULT, 1f, 2f, 5), style);
        assertEquals(new SliderTextStyle(12f, Typeface.DEFAULT, 1f, 2f, 5).hashCode(), style.hashCode());
        assertNotEquals(new SliderTextStyle(12f, Typeface.DEFAULT, 1f, -2f, 5), style);
        // toString lists the fields in constructor order, with floats printed with a trailing .0
        // and the typeface through its own toString.
        assertEquals("SliderTextStyle(fontSize=12.0, fontWeight=" + Typeface.DEFAULT + ", offsetX=1.0, offsetY=2.0, textColor=5)", style.toString());
    }

    /**
     * One class satisfies all three requested types, so a single source can feed every getter;
     * execute runs the task at once on the calling thread.
     */
    static class Instance implements ComponentInstance, ServiceInstance, Executor {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }

    @Test
    public void gettersAskTheirSourceOnEveryCall() {
        // A one-element array, because the lambda cannot reassign a captured local.
        int[] calls = {0};
        InstanceSource source = () -> {
            calls[0]++;
            return new Instance();
        };
        ExecutorGetter executorGetter = new ExecutorGetter(source);
        // Two calls returning different objects show that the getter keeps nothing between calls.
        assertNotSame(executorGetter.invoke(), executorGetter.invoke());
        assertTrue(new ComponentInstanceGetter(source).invoke() instanceof Instance);
        assertTrue(new ServiceInstanceGetter(source).invoke() instanceof Instance);
        // Two executor calls plus one each for the other two getters make 4 source calls.
        assertEquals(4, calls[0]);
    }
}
