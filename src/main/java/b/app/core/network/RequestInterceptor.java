/*
 * OkHttp interceptor that rebuilds each request with an "id" header holding the value given at
 * construction, then passes it down the chain. addHeader appends, so a request that already has an
 * "id" header carries both values.
 */
package b.app.core.network;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

/** Adds the content id to every media request, as the "id" header. */
public class RequestInterceptor implements Interceptor {
    private final String id;

    public RequestInterceptor(String id) {
        this.id = id;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().addHeader("id", id).build());
    }
}
