// Stand-in for the YouTube player library's inner player view, which is also its player here: the
// player is ready at once and records the id it is asked to load; nothing is fetched or played.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public class LegacyYouTubePlayerView implements YouTubePlayer {
    public String videoId;

    public LegacyYouTubePlayerView getYouTubePlayer$core_release() {
        return this;
    }

    /**
     * Calls onReady at once, inside this call, for each listener.
     */
    public void addListener(AbstractYouTubePlayerListener listener) {
        listener.onReady(this);
    }

    @Override
    public void loadVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
    }
}
