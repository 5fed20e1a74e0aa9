// Stand-in for AndroidX's RecyclerView: makes and binds a view for every adapter item (no
// recycling), laid out by its layout manager; its children are the rows at least partly on screen.
// The scroll stays within the content, and its scroll listeners hear of each scroll.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layout;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    /** How far the content is scrolled, in pixels. */
    int offset;
    /** The bound view of each adapter position. */
    final List<View> rows = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; AndroidX uses it to skip re-measuring when adapter contents change.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(LayoutManager manager) {
        layout = manager;
        manager.view = this;
        requestLayout();
    }

    /**
     * A null adapter throws here, while AndroidX accepts it and clears the list.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.views.add(this);
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    void rebuild() {
        rows.clear();
        insert(0, adapter.getItemCount());
    }

    /** Makes and binds the rows of the inserted positions; the rows already made stay as they are. */
    @SuppressWarnings("unchecked")
    void insert(int start, int count) {
        for (int position = start; position < start + count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            if (holder.itemView.getLayoutParams() == null) holder.itemView.setLayoutParams(generateDefaultLayoutParams());
            rows.add(position, holder.itemView);
        }
        requestLayout();
        if (getWidth() > 0) layoutChildren();
    }

    public int getChildLayoutPosition(View child) {
        return rows.indexOf(child);
    }

    public void smoothScrollToPosition(int position) {
        // With no layout manager this throws; AndroidX logs an error and returns.
        layout.smoothScrollToPosition(this, new State(), position);
    }

    @Override
    public void scrollBy(int x, int y) {
        int before = offset;
        offset += y;
        layoutChildren();
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) listener.onScrolled(this, 0, offset - before);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    /** Places the rows, keeps the scroll within the content and shows the rows on screen. */
    void layoutChildren() {
        if (layout == null) return;
        layout.layout(this);
        offset = Math.max(0, Math.min(offset, layout.contentHeight - getHeight()));
        removeAllViewsInLayout();
        for (View row : rows) {
            row.offsetTopAndBottom(-offset);
            if (row.getBottom() > 0 && row.getTop() < getHeight()) addViewInLayout(row, -1, row.getLayoutParams(), true);
        }
        invalidate();
    }

    /** The state passed to a smooth scroll. */
    public static class State {
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> views = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : views) view.rebuild();
        }

        public final void notifyItemRangeInserted(int start, int count) {
            for (RecyclerView view : views) view.insert(start, count);
        }
    }

    /** Places the rows from the top of the content; vertical lists only. */
    public abstract static class LayoutManager {
        RecyclerView view;
        int contentHeight;

        abstract void layout(RecyclerView view);

        public void smoothScrollToPosition(RecyclerView view, State state, int position) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView view, int dx, int dy) {
        }
    }
}
