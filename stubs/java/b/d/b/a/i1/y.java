// Stand-in for ExoPlayer 2.11.4's ProgressiveMediaSource: keeps its Uri and data source factory.
package b.d.b.a.i1;

import android.net.Uri;

import b.d.b.a.e1.a.b_2;

public class y extends t {
    public final Uri uri;
    public final b_2 dataSourceFactory;

    y(Uri uri, b_2 dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public static class a {
        private final b_2 factory;

        public a(b_2 factory) {
            this.factory = factory;
        }

        public y a(Uri uri) {
            return new y(uri, factory);
        }
    }
}
