// Stand-in for the YouTube player view: a plain view holding the player stand-in.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    /**
     * Never added as a child, so nothing is laid out.
     */
    public final LegacyYouTubePlayerView legacyTubePlayerView = new LegacyYouTubePlayerView();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
