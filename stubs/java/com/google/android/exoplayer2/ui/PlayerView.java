// Stand-in for ExoPlayer's PlayerView: a plain view; it shows nothing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    public static final int SHOW_BUFFERING_ALWAYS = 2;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShowBuffering(int mode) {
    }

    /**
     * Stores nothing; the library attaches the player here.
     */
    public void setPlayer(Player player) {
    }
}
