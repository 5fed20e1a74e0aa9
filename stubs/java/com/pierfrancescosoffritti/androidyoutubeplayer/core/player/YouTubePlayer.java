// Stand-in for the YouTube player library's player: loadVideo(id, start) loads a video.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public interface YouTubePlayer {
    /**
     * Declares only loadVideo.
     */
    void loadVideo(String videoId, float startSeconds);
}
