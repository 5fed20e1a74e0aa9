// Stand-in for OkHttp's RealInterceptorChain: wraps an okhttp3 chain.
package f.o0.h;

import f.f0;
import f.j0;
import f.z;

import java.io.IOException;
import java.io.UncheckedIOException;

public class f_2 implements z.a {
    public final okhttp3.Interceptor.Chain chain;
    public final f0 e;

    public f_2(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new f0(chain.request());
    }

    /** Proceeds with the request; an I/O failure travels unchecked and c0 rethrows it as it was. */
    public j0 a(f0 request) {
        try {
            return new j0(chain.proceed(request.request));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
