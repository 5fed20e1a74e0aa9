// Stand-in for ExoPlayer 2.11.4's AnalyticsCollector.
package b.d.b.a.a1;

import java.util.ArrayList;
import java.util.List;

public class a {
    public final b_2 d = new b_2();

    public a(b.d.b.a.n1.e_2 clock) {
    }

    /** A media period released. */
    public void b(int windowIndex, Object mediaPeriodId) {
        d.a.removeIf(info -> info.a == mediaPeriodId);
    }

    /** Stand-in for the media period queue tracker: a the periods in use. */
    public static class b_2 {
        public final List<a_2> a = new ArrayList<>();
    }

    /** Stand-in for MediaPeriodInfo: c the window, a the period id. */
    public static class a_2 {
        public int c;
        public Object a;
    }
}
