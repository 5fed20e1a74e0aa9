// Stand-in for ExoPlayer 2.11.4's AudioFocusManager: its player control, and abandonAudioFocus().
package com.google.android.exoplayer2;

public class AudioFocusManager {
    public Object playerControl;

    public void abandonAudioFocus() {
    }
}
