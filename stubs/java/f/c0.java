// Stand-in for OkHttpClient: builds a real okhttp3.OkHttpClient and hands every call to it.
package f;

import f.o0.h.f_2;

import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class c0 implements j.a {
    public final okhttp3.OkHttpClient client;
    final List<z> interceptors;
    final List<o> specs;
    final l pinner;

    public c0() {
        this(new b_2());
    }

    public c0(b_2 builder) {
        interceptors = new ArrayList<>(builder.interceptors);
        specs = builder.d;
        pinner = builder.p;
        okhttp3.OkHttpClient.Builder real = new okhttp3.OkHttpClient.Builder();
        for (final z interceptor : interceptors) {
            real.addInterceptor(chain -> {
                try {
                    return interceptor.a(new f_2(chain)).response;
                } catch (UncheckedIOException e) {
                    throw e.getCause();
                }
            });
        }
        if (specs != null) {
            List<okhttp3.ConnectionSpec> list = new ArrayList<>();
            for (o spec : specs) list.add(spec.spec);
            real.connectionSpecs(list);
        }
        if (pinner != null) real.certificatePinner(pinner.pinner);
        client = real.build();
    }

    @Override
    public okhttp3.Call newCall(okhttp3.Request request) {
        return client.newCall(request);
    }

    /** Stand-in for OkHttpClient.Builder: d the connection specs, p the pinner. */
    public static class b_2 {
        final List<z> interceptors = new ArrayList<>();
        public List<o> d;
        public l p;

        public b_2() {
        }

        public b_2(c0 client) {
            interceptors.addAll(client.interceptors);
            d = client.specs;
            p = client.pinner;
        }

        public b_2 a(z interceptor) {
            interceptors.add(interceptor);
            return this;
        }
    }
}
