// Stand-in for ExoPlayer 2.11.4's SingleSampleMediaSource: keeps its Uri.
package b.d.b.a.i1;

import android.net.Uri;

import b.d.b.a.e1.a.b_2;
import b.d.b.a.m1.m;

public class f0 extends t {
    public final Uri uri;

    public f0(Uri uri, b_2 dataSourceFactory, b.d.b.a.f0 format, long durationUs, m policy,
              boolean treatLoadErrorsAsEndOfStream, Object tag, Object mediaPeriodIdTag) {
        this.uri = uri;
    }
}
