// Stand-in for the YouTube player library's listener: onReady(player) when the player is ready.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public abstract class AbstractYouTubePlayerListener {
    /**
     * Only onReady; no other callbacks.
     */
    public void onReady(YouTubePlayer youTubePlayer) {
    }
}
