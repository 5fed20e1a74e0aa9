// Stand-in for Retrofit: builds a real retrofit2.Retrofit; d_2 calls and main-looper callbacks.
package h;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class h0 {
    public final retrofit2.Retrofit retrofit;

    h0(retrofit2.Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T a(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** Stand-in for Retrofit.Builder: b the call factory, d the converter factories. */
    public static class b_2 {
        private String baseUrl;
        public okhttp3.Call.Factory b;
        public final List<retrofit2.Converter.Factory> d = new ArrayList<>();

        public b_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public h0 a() {
            final Handler main = new Handler(Looper.getMainLooper());
            retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .callFactory(b)
                    .callbackExecutor(main::post)
                    .addCallAdapterFactory(new D2Adapter());
            for (retrofit2.Converter.Factory factory : d) builder.addConverterFactory(factory);
            return new h0(builder.build());
        }
    }

    /** Lets an interface return d_2 calls. */
    static final class D2Adapter extends retrofit2.CallAdapter.Factory {
        @Override
        public retrofit2.CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, retrofit2.Retrofit retrofit) {
            if (getRawType(returnType) != d_2.class) return null;
            final Type body = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new retrofit2.CallAdapter<Object, d_2<?>>() {
                @Override
                public Type responseType() {
                    return body;
                }

                @Override
                public d_2<?> adapt(retrofit2.Call<Object> call) {
                    return new d_2<>(call, retrofit.callbackExecutor());
                }
            };
        }
    }
}
