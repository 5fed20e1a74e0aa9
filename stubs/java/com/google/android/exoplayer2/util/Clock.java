// Stand-in for ExoPlayer 2.11.4's Clock: DEFAULT the system clock.
package com.google.android.exoplayer2.util;

public class Clock {
    public static final Clock DEFAULT = new Clock();
}
