// Stand-in for the YouTube player view: a plain view holding the player stand-in in a.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    public final b.a.a.a.b.i.a a = new b.a.a.a.b.i.a();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
