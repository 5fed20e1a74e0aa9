// Stand-in for ExoPlayer 2.11.4's AnalyticsCollector.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.Clock;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsCollector {
    public final MediaPeriodQueueTracker mediaPeriodQueueTracker = new MediaPeriodQueueTracker();

    /**
     * Ignores the clock.
     */
    public AnalyticsCollector(Clock clock) {
    }

    /**
     * Matches ids by reference and calls no analytics listeners.
     */
    public void onMediaPeriodReleased(int windowIndex, Object mediaPeriodId) {
        mediaPeriodQueueTracker.mediaPeriodInfoQueue.removeIf(info -> info.mediaPeriodId == mediaPeriodId);
    }

    /** The media periods in use. */
    public static class MediaPeriodQueueTracker {
        public final List<MediaPeriodInfo> mediaPeriodInfoQueue = new ArrayList<>();
    }

    public static class MediaPeriodInfo {
        public int windowIndex;
        public Object mediaPeriodId;
    }
}
