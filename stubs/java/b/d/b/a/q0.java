// Stand-in for ExoPlayer 2.11.4's Player; q0.a is its EventListener.
package b.d.b.a;

import b.d.b.a.i1.h0;
import b.d.b.a.k1.h_2;

public interface q0 {
    interface a {
        void a();

        void a(n0 playbackParameters);

        void c(int reason);

        void b(boolean isLoading);

        void a(boolean enabled);

        void d(int repeatMode);

        void c(boolean isPlaying);

        void b(int repeatMode);

        void a(z error);

        void a(boolean playWhenReady, int playbackState);

        void a(x0 timeline, Object manifest, int reason);

        void a(x0 timeline, int reason);

        void a(h0 trackGroups, h_2 trackSelections);
    }
}
