// Stand-in for ExoPlayer 2.11.4's AudioFocusManager: its player control, and abandonAudioFocus().
package com.google.android.exoplayer2;

public class AudioFocusManager {
    public static final int PLAYER_COMMAND_DO_NOT_PLAY = -1;
    public static final int PLAYER_COMMAND_PLAY_WHEN_READY = 1;

    public Object playerControl;

    public void abandonAudioFocus() {
    }
}
