// Stand-in for AndroidX's LinearSmoothScroller: a_4 its target, c(dx) the time to scroll dx pixels.
package d.s.d;

import android.content.Context;
import android.graphics.PointF;

public abstract class o {
    public int a_4 = -1;

    public o(Context context) {
    }

    /** The direction towards the target position. */
    public abstract PointF a(int targetPosition);

    /** The time in ms to scroll dx pixels. */
    public int c(int dx) {
        return (int) Math.ceil(Math.abs(dx) * 0.1);
    }
}
