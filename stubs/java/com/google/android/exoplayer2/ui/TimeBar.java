// Stand-in for ExoPlayer 2.11.4's TimeBar and its scrub listener.
package com.google.android.exoplayer2.ui;

/**
 * Declares no time bar methods.
 */
public interface TimeBar {
    interface OnScrubListener {
        void onScrubStart(TimeBar timeBar, long position);

        void onScrubMove(TimeBar timeBar, long position);

        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
    }
}
