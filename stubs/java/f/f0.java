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

        /** Adds every header of the given set, keeping those added before. */
        public a a(y headers) {
            for (int i = 0; i < headers.headers.size(); i++) {
                builder.header(headers.headers.name(i), headers.headers.value(i));
            }
            return this;
        }

        public f0 a() {
            return new f0(builder.build());
        }
    }
}
