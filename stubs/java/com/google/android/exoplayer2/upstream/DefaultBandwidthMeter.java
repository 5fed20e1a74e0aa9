// Stand-in for ExoPlayer 2.11.4's DefaultBandwidthMeter.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public class DefaultBandwidthMeter {
    /**
     * New each call, not a shared singleton.
     */
    public static DefaultBandwidthMeter getSingletonInstance(Context context) {
        return new DefaultBandwidthMeter();
    }

    public void removeEventListener(AnalyticsCollector listener) {
    }
}
