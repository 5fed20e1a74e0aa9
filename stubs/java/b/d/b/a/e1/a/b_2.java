// Stand-in for ExoPlayer 2.11.4's OkHttpDataSourceFactory: keeps the client its requests go through.
package b.d.b.a.e1.a;

public class b_2 {
    public final f.c0 client;

    public b_2(f.c0 client, String userAgent) {
        this.client = client;
    }
}
