// Stand-in for ExoPlayer 2.11.4's SimpleExoPlayer: keeps the media source (D) and the seek position it is given; plays nothing.
package b.d.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import b.d.b.a.i1.t;
import b.d.b.a.k1.c_2;
import b.d.b.a.m1.l;
import b.d.b.a.n1.e_2;

import java.util.List;

public class w0 {
    public final c0 c = new c0();
    public final Handler d;
    public final p n;
    public final q o = new q();
    public final y0 p = new y0(), q = new y0();
    public final l l;
    public final b.d.b.a.a1.a m_2;
    public t D;
    public Surface t_2;
    public boolean u, J;
    public List<Object> E;
    public int windowIndex;
    public long position;
    public boolean playWhenReady;

    public w0(Context context, y renderersFactory, c_2 trackSelector, w loadControl, Object drmSessionManager,
              l bandwidthMeter, b.d.b.a.a1.a analyticsCollector, e_2 clock, Looper looper) {
        d = new Handler(looper);
        n = new p(context);
        l = bandwidthMeter;
        m_2 = analyticsCollector;
    }

    public void a(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        position = positionMs;
    }

    public void c() {
    }

    public boolean t() {
        return playWhenReady;
    }

    public void a(boolean playWhenReady, int playerCommand) {
        this.playWhenReady = playWhenReady;
    }

    public void b(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public int x() {
        return windowIndex;
    }

    /** Removes the surface callbacks. */
    public void b() {
    }
}
