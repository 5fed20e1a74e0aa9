// Stand-in for OkHttp's Request: wraps an okhttp3.Request.
package f;

public class f0 {
    public final okhttp3.Request request;
    public final y a_4;

    public f0(okhttp3.Request request) {
        this.request = request;
        this.a_4 = new y(request.headers());
    }

    /** Stand-in for Request.Builder. */
    public static class a {
        private final okhttp3.Request.Builder builder;

        public a(f0 request) {
            builder = request.request.newBuilder();
        }

        public a a(String name, String value) {
            builder.addHeader(name, value);
            return this;
        }

        /** Replaces every header with the given set, as Request.Builder.headers does. */
        public a a(y headers) {
            builder.headers(headers.headers);
            return this;
        }

        public f0 a() {
            return new f0(builder.build());
        }
    }
}
