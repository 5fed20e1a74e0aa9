/*
 * Checks that ScrollingLinearLayoutManager smooth-scrolls for a time set by its constructor's
 * duration argument rather than at the default speed. The list is 400 by 600 pixels with 40 rows
 * 120 pixels high, so 5 rows fit on screen. Each jump is sampled partway through and at the end,
 * and the inner scroller's time is then checked to be linear in distance.
 */
package com.zalrovan.filmstreamingvfog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrovan.filmstreamingvfog.adapters.ScrollingLinearLayoutManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollingLinearLayoutManagerTest {
    @Test
    public void smoothScrollSpreadsPageSpanOverTheDistance() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity, null);
        activity.setContentView(list, new FrameLayout.LayoutParams(400, 600));
        // With 800, a jump of 15 rows completes within the 850 ms idled below.
        ScrollingLinearLayoutManager manager = new ScrollingLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false, 800);
        list.setLayoutManager(manager);
        list.smoothScrollToPosition(0);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }

            @Override
            public int getItemCount() {
                return 40;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        list.smoothScrollToPosition(15);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // After 400 ms the top row is 7, within a delta of 1, about half of 15, so the motion is
        // spread over the whole time.
        assertEquals(7, list.getChildLayoutPosition(list.getChildAt(0)), 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        // Row 15 lies flush with the top, and 600 / 120 = 5 visible rows make 19 the last visible
        // one.
        assertEquals(15, list.getChildLayoutPosition(list.getChildAt(0)));
        assertEquals(0, list.getChildAt(0).getTop());
        assertEquals(19, manager.findLastVisibleItemPosition());

        // Going back up 10 rows also ends exactly on its target within 850 ms.
        list.smoothScrollToPosition(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(850));
        assertEquals(5, list.getChildLayoutPosition(list.getChildAt(0)));
        assertEquals(0, list.getChildAt(0).getTop());

        // Built with 1000 and 500, the scroller takes 500 ms for 1000 px and 250 ms for 500 px, so
        // time scales linearly with distance.
        ScrollingLinearLayoutManager.PositionSmoothScroller scroller = manager.new PositionSmoothScroller(activity, 1000, 500);
        assertEquals(500, scroller.calculateTimeForScrolling(1000));
        assertEquals(250, scroller.calculateTimeForScrolling(500));
    }
}
