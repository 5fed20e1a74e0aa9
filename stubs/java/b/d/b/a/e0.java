// Stand-in for ExoPlayer 2.11.4's ExoPlayerLibraryInfo.
package b.d.b.a;

public final class e0 {
    public static String a() {
        return "goog.exo.core";
    }
}
