// Stand-in for OkHttp's ConnectionSpec: g a TLS spec, h cleartext.
package f;

public class o {
    public static final o g = new o(okhttp3.ConnectionSpec.MODERN_TLS);
    public static final o h = new o(okhttp3.ConnectionSpec.CLEARTEXT);

    public final okhttp3.ConnectionSpec spec;

    o(okhttp3.ConnectionSpec spec) {
        this.spec = spec;
    }
}
