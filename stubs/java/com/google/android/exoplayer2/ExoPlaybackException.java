// Stand-in for ExoPlayer 2.11.4's ExoPlaybackException.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
}
