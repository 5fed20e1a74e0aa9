// Stand-in for ExoPlayer 2.11.4's TrackGroupArray.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
