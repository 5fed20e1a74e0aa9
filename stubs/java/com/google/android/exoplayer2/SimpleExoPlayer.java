// Stand-in for ExoPlayer 2.11.4's SimpleExoPlayer: keeps the media source and the seek position it is given; plays nothing.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

import java.util.List;

public class SimpleExoPlayer implements Player {
    public final ExoPlayerImpl player = new ExoPlayerImpl();
    public final Handler eventHandler;
    public final AudioBecomingNoisyManager audioBecomingNoisyManager;
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();
    public final WakeLockManager wakeLockManager = new WakeLockManager();
    public final WifiLockManager wifiLockManager = new WifiLockManager();
    public final DefaultBandwidthMeter bandwidthMeter;
    public final AnalyticsCollector analyticsCollector;
    public MediaSource mediaSource;
    public Surface surface;
    public boolean ownsSurface, isPriorityTaskManagerRegistered;
    public List<Object> currentCues;
    public int windowIndex;
    public long position;
    public boolean playWhenReady;

    /**
     * Ignores the renderers factory, track selector, load control, DRM manager and clock; builds
     * no renderers.
     */
    public SimpleExoPlayer(Context context, DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
                           DefaultLoadControl loadControl, Object drmSessionManager, DefaultBandwidthMeter bandwidthMeter,
                           AnalyticsCollector analyticsCollector, Clock clock, Looper looper) {
        eventHandler = new Handler(looper);
        audioBecomingNoisyManager = new AudioBecomingNoisyManager(context);
        this.bandwidthMeter = bandwidthMeter;
        this.analyticsCollector = analyticsCollector;
    }

    /**
     * Only stores them; the library also seeks.
     */
    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        position = positionMs;
    }

    /**
     * No thread check, unlike the library.
     */
    public void verifyApplicationThread() {
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Ignores the command; the library will not play on a do-not-play command.
     */
    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand) {
        this.playWhenReady = playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public void removeSurfaceCallbacks() {
    }
}
