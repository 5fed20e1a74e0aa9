// Stand-in for ExoPlayer 2.11.4's MediaSource: keeps its event listeners.
package com.google.android.exoplayer2.source;

import android.os.Handler;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaSource {
    public final List<AnalyticsCollector> listeners = new ArrayList<>();

    /**
     * Ignores the handler; listeners are never called.
     */
    public void addEventListener(Handler handler, AnalyticsCollector listener) {
        listeners.add(listener);
    }

    public void removeEventListener(AnalyticsCollector listener) {
        listeners.remove(listener);
    }
}
