// Stand-in for ExoPlayer 2.11.4's OkHttpDataSourceFactory: keeps the call factory its requests go through.
package b.d.b.a.e1.a;

import okhttp3.Call;

public class b_2 {
    public final Call.Factory callFactory;

    public b_2(Call.Factory callFactory, String userAgent) {
        this.callFactory = callFactory;
    }
}
