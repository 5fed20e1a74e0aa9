// Stand-in for ExoPlayer 2.11.4's ExoPlayerLibraryInfo.
package com.google.android.exoplayer2;

public final class ExoPlayerLibraryInfo {
    /**
     * Fixed here; the library lists every module registered so far.
     */
    public static String registeredModules() {
        return "goog.exo.core";
    }
}
