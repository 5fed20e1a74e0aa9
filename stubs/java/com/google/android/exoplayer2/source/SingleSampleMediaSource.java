// Stand-in for ExoPlayer 2.11.4's SingleSampleMediaSource: keeps its Uri.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public class SingleSampleMediaSource extends MediaSource {
    public final Uri uri;

    /**
     * Keeps only the Uri; every other argument is dropped.
     */
    public SingleSampleMediaSource(Uri uri, OkHttpDataSourceFactory dataSourceFactory, Format format, long durationUs,
                                   DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy,
                                   boolean treatLoadErrorsAsEndOfStream, Object tag, Object mediaPeriodIdTag) {
        this.uri = uri;
    }
}
