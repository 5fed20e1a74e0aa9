// Stand-in for OkHttp's Headers: wraps okhttp3.Headers.
package f;

public class y {
    public final okhttp3.Headers headers;

    public y(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public a f() {
        return new a(headers.newBuilder());
    }

    /** Stand-in for Headers.Builder. */
    public static class a {
        private final okhttp3.Headers.Builder builder;

        a(okhttp3.Headers.Builder builder) {
            this.builder = builder;
        }

        public a a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public y a() {
            return new y(builder.build());
        }
    }
}
