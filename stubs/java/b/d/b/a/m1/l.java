// Stand-in for ExoPlayer 2.11.4's DefaultBandwidthMeter.
package b.d.b.a.m1;

import android.content.Context;

public class l {
    public static l a(Context context) {
        return new l();
    }

    /** Removes an event listener. */
    public void a(b.d.b.a.a1.a listener) {
    }
}
