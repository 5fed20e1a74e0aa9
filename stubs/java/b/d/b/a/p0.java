// Stand-in for ExoPlayer 2.11.4's EventListener defaults: each does nothing.
package b.d.b.a;

import b.d.b.a.i1.h0;
import b.d.b.a.k1.h_2;

public final class p0 {
    public static void a(q0.a l) {
    }

    public static void a(q0.a l, n0 parameters) {
    }

    public static void b(q0.a l, int reason) {
    }

    public static void c(q0.a l, boolean isLoading) {
    }

    public static void b(q0.a l, boolean enabled) {
    }

    public static void c(q0.a l, int repeatMode) {
    }

    public static void a(q0.a l, boolean isPlaying) {
    }

    public static void a(q0.a l, int repeatMode) {
    }

    public static void a(q0.a l, z error) {
    }

    public static void a(q0.a l, boolean playWhenReady, int playbackState) {
    }

    public static void a(q0.a l, x0 timeline, Object manifest, int reason) {
    }

    public static void a(q0.a l, x0 timeline, int reason) {
    }

    public static void a(q0.a l, h0 trackGroups, h_2 trackSelections) {
    }
}
