package com.zalrovan.filmstreamingvfog.adapters;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollingLinearLayoutManager extends LinearLayoutManager {
    public final int pageSpan;

    public ScrollingLinearLayoutManager(Context context, int orientation, boolean reverseLayout, int pageSpan) {
        super(orientation, reverseLayout);
        this.pageSpan = pageSpan;
    }

    public class PositionSmoothScroller extends LinearSmoothScroller {
        /**
         * Kept as floats so dx / distanceInPixels divides in floating point; with ints, any dx
         * smaller than distanceInPixels would give 0.
         */
        public final float distanceInPixels, pageSpan;

        /**
         * distanceInPixels is the full distance to the target.
         */
        public PositionSmoothScroller(Context context, int distanceInPixels, int pageSpan) {
            super(context);
            this.distanceInPixels = distanceInPixels;
            this.pageSpan = pageSpan;
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return ScrollingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        /**
         * The scroller is built with the whole distance, so calculateTimeForScrolling(distance)
         * returns exactly pageSpan. Example: distance 1400,
         * pageSpan 500 gives 250 for 700 and 500 for 1400.
         */
        @Override
        public int calculateTimeForScrolling(int dx) {
            // Spreads pageSpan over the whole distance to the target
            return (int) (pageSpan * (dx / distanceInPixels));
        }
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // With no attached child there is nothing shown to scroll from, so nothing is done.
        View firstChild = recyclerView.getChildAt(0);
        if (firstChild == null) return;
        // The distance assumes every row is as tall as the first visible child.
        final int childSize = firstChild.getHeight();
        final int currentPosition = recyclerView.getChildLayoutPosition(firstChild);
        // Worked example: first visible position 3, target 10, child height 200 gives |(3 - 10) *
        // 200| = 1400. When the target is the first visible position the product is 0, so the
        // first child's offset |getY()| is used instead, e.g. 80 if it sits 80 pixels above the
        // top.
        final int distanceToTarget = Math.abs((currentPosition - position) * childSize) == 0? (int)Math.abs(firstChild.getY()) : Math.abs((currentPosition - position) * childSize);
        LinearSmoothScroller scroller = new PositionSmoothScroller(recyclerView.getContext(), distanceToTarget, pageSpan);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
