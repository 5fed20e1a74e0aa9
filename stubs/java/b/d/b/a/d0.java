// Stand-in for ExoPlayer 2.11.4's ExoPlayerImplInternal: g its handler, i() releases it.
package b.d.b.a;

import android.os.Handler;
import android.os.Looper;

public class d0 {
    public final a_2 g = new a_2();
    /** The media source the last prepare message carried. */
    public Object source;

    public void i() {
        g.a.removeCallbacksAndMessages(null);
    }

    /** Stand-in for HandlerWrapper: a its handler, which takes the prepare message's source. */
    public class a_2 {
        public final Handler a = new Handler(Looper.getMainLooper(), message -> {
            source = message.obj;
            return true;
        });
    }
}
