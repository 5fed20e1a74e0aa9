// Stand-in for ExoPlayer 2.11.4's ProgressiveMediaSource: keeps its Uri and data source factory.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;

public class ProgressiveMediaSource extends MediaSource {
    public final Uri uri;
    public final OkHttpDataSourceFactory dataSourceFactory;

    ProgressiveMediaSource(Uri uri, OkHttpDataSourceFactory dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Keeps only the data source factory; no extractors or load policy are set.
     */
    public static class Factory {
        private final OkHttpDataSourceFactory dataSourceFactory;

        public Factory(OkHttpDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            return new ProgressiveMediaSource(uri, dataSourceFactory);
        }
    }
}
