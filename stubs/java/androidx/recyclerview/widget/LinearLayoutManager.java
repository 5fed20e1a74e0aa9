// Stand-in for AndroidX's LinearLayoutManager: one item a row, top to bottom, and smooth scrolls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;
    private static final int FRAME = 16;

    /**
     * Both arguments are ignored here and the layout is always vertical, top to bottom; AndroidX
     * honours orientation and reverseLayout.
     */
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
    }

    public LinearLayoutManager(Context context) {
    }

    int spanCount() {
        return 1;
    }

    int spanSize(int position) {
        return 1;
    }

    @Override
    void layout(RecyclerView rv) {
        // Every row is measured and placed here, not only those on screen as in AndroidX.
        int width = rv.getWidth(), column = width / spanCount();
        int y = 0, span = 0, rowHeight = 0, count = getItemCount();
        for (int i = 0; i < rv.rows.size(); i++) {
            View child = rv.rows.get(i);
            int size = i < count ? Math.min(spanSize(i), spanCount()) : 1;
            if (span + size > spanCount()) {
                y += rowHeight;
                span = 0;
                rowHeight = 0;
            }
            ViewGroup.LayoutParams params = child.getLayoutParams();
            int height = params != null && params.height >= 0
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            child.measure(View.MeasureSpec.makeMeasureSpec(column * size, View.MeasureSpec.EXACTLY), height);
            child.layout(span * column, y, (span + size) * column, y + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            span += size;
        }
        contentHeight = y + rowHeight;
    }

    public int getItemCount() {
        return view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    /** The adapter position of the last row on screen. */
    public int findLastVisibleItemPosition() {
        int count = view.getChildCount();
        return count == 0 ? -1 : view.getChildLayoutPosition(view.getChildAt(count - 1));
    }

    /** The scroll direction towards a position: down when it lies below the first shown row. */
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int first = view.getChildCount() == 0 ? 0 : view.getChildLayoutPosition(view.getChildAt(0));
        return new PointF(0, targetPosition < first ? -1 : 1);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView rv, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(rv.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return LinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /** Scrolls the target's row to the top, spread over the scroller's time for the distance. */
    public void startSmoothScroll(final LinearSmoothScroller scroller) {
        final int from = view.offset;
        // Scrolls until the target's top meets the list's top; AndroidX's default smooth scroll
        // stops once the target is fully visible.
        final int distance = view.rows.get(scroller.getTargetPosition()).getTop();
        final int time = scroller.calculateTimeForScrolling(Math.abs(distance));
        final long start = SystemClock.uptimeMillis();
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                int target = from + (time <= 0 || elapsed >= time ? distance : (int) (distance * elapsed / time));
                view.scrollBy(0, target - view.offset);
                if (elapsed < time) handler.postDelayed(this, FRAME);
            }
        });
    }
}
