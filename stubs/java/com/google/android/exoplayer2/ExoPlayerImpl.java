// Stand-in for ExoPlayer 2.11.4's ExoPlayerImpl: its internal player and event handler.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

public class ExoPlayerImpl {
    public final ExoPlayerImplInternal internalPlayer = new ExoPlayerImplInternal();
    public final Handler eventHandler = new Handler(Looper.getMainLooper());
    public boolean hasPendingPrepare;
    public int pendingOperationAcks;
    public PlaybackInfo playbackInfo;

    /**
     * Ignores its arguments and returns an empty PlaybackInfo; ExoPlayer builds it from the
     * current playback info.
     */
    public PlaybackInfo getResetPlaybackInfo(boolean resetPosition, boolean resetState, boolean resetError, int playbackState) {
        return new PlaybackInfo();
    }

    public void updatePlaybackInfo(PlaybackInfo playbackInfo, boolean positionDiscontinuity, int positionDiscontinuityReason,
                                   int timelineChangeReason, boolean seekProcessed) {
        this.playbackInfo = playbackInfo;
    }
}
