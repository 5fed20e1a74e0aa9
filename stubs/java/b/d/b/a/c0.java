// Stand-in for ExoPlayer 2.11.4's ExoPlayerImpl: f the internal player, e its event handler.
package b.d.b.a;

import android.os.Handler;
import android.os.Looper;

public class c0 {
    public final d0 f = new d0();
    public final Handler e = new Handler(Looper.getMainLooper());
    public boolean p;
    public int o;
    public m0 t_2;

    public m0 a(boolean resetPosition, boolean resetState, boolean resetError, int playbackState) {
        return new m0();
    }

    public void a(m0 info, boolean positionDiscontinuity, int discontinuityReason, int timelineChangeReason, boolean seekProcessed) {
        t_2 = info;
    }
}
