// Stand-in for ExoPlayer 2.11.4's ExoPlayerImplInternal: g its handler, i() releases it.
package b.d.b.a;

import android.os.Handler;
import android.os.Looper;

public class d0 {
    public final a_2 g = new a_2();

    public void i() {
        g.a.removeCallbacksAndMessages(null);
    }

    /** Stand-in for HandlerWrapper: a its handler, which consumes the prepare message. */
    public static class a_2 {
        public final Handler a = new Handler(Looper.getMainLooper(), message -> true);
    }
}
