// Stand-in for ExoPlayer 2.11.4's OkHttpDataSourceFactory: keeps the call factory its requests go through.
package com.google.android.exoplayer2.ext.okhttp;

import okhttp3.Call;

public class OkHttpDataSourceFactory {
    public final Call.Factory callFactory;

    /**
     * The user agent is dropped.
     */
    public OkHttpDataSourceFactory(Call.Factory callFactory, String userAgent) {
        this.callFactory = callFactory;
    }
}
