// Stand-in for ExoPlayer 2.11.4's DefaultTrackSelector.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector {
    public DefaultTrackSelector(Context context) {
    }
}
