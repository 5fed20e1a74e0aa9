// Stand-in for ExoPlayer 2.11.4's Format.
package com.google.android.exoplayer2;

public class Format {
    public static final int NO_VALUE = -1;

    /**
     * Ignores every argument; the library's Format keeps them.
     */
    public static Format createTextSampleFormat(String id, String sampleMimeType, int selectionFlags, String language,
                                                Object drmInitData) {
        return new Format();
    }
}
