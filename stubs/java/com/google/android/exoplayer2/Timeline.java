// Stand-in for ExoPlayer 2.11.4's Timeline.
package com.google.android.exoplayer2;

public class Timeline {
}
