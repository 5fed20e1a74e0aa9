/*
 * Watches scrolling of a list laid out by a LinearLayoutManager and calls onLoadMore as the last
 * visible row nears the end. The loading flag stays true until the item count grows, so only one
 * request is made per growth. A shrinking count lowers the baseline.
 */
package app.movies.core.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once when the last visible row comes near the end of the list, and
 * again only after the list has grown.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Example: with 20 rows, the request fires once the last visible position reaches 16, since 16
     * + 4 >= 20.
     */
    private static final int THRESHOLD = 4;
    private final LinearLayoutManager layoutManager;
    /**
     * page is incremented before each call, so the first onLoadMore asks for page 2. previousTotal
     * is the count at the last growth.
     */
    private int page = 1, previousTotal = 0;
    /**
     * Starts true, so the first growth (the initial page arriving) only records the count.
     */
    private boolean loading = true;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int total = layoutManager.getItemCount();
        // A shrink, such as a list cleared for a new filter, lowers the baseline. An empty list
        // stays loading until items arrive; a non-empty one may trigger at once.
        if (total < previousTotal) {
            previousTotal = total;
            loading = total == 0;
        }
        // Growth past the baseline means the asked page arrived. For example, a change from 20 to
        // 40 clears loading and makes 40 the new baseline.
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        if (!loading && layoutManager.findLastVisibleItemPosition() + THRESHOLD >= total) {
            loading = true;
            // loading is set before the call, so further scroll events cannot ask again until the
            // list grows.
            onLoadMore(++page, total, view);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
