// Stand-in for ExoPlayer 2.11.4's TrackSelectionArray.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
