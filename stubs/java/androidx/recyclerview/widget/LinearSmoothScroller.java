// Stand-in for AndroidX's LinearSmoothScroller: its target position, and the time to scroll dx pixels.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;

public abstract class LinearSmoothScroller {
    private int targetPosition = -1;

    public LinearSmoothScroller(Context context) {
    }

    /** The direction towards the target position. */
    public abstract PointF computeScrollVectorForPosition(int targetPosition);

    public void setTargetPosition(int targetPosition) {
        this.targetPosition = targetPosition;
    }

    public int getTargetPosition() {
        return targetPosition;
    }

    /** The time in ms to scroll dx pixels. */
    protected int calculateTimeForScrolling(int dx) {
        // A fixed 0.1 ms a pixel here; AndroidX derives the speed from screen density.
        return (int) Math.ceil(Math.abs(dx) * 0.1);
    }
}
