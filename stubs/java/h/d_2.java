// Stand-in for Retrofit's Call: a(callback) enqueues the wrapped retrofit2.Call; the callback runs
// on the Retrofit callback executor.
package h;

import java.util.concurrent.Executor;

public class d_2<T> {
    public final retrofit2.Call<T> call;

    private final Executor executor;

    public d_2(retrofit2.Call<T> call, Executor executor) {
        this.call = call;
        this.executor = executor;
    }

    public void a(final f_2<T> callback) {
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(retrofit2.Call<T> c, retrofit2.Response<T> response) {
                executor.execute(() -> callback.a(d_2.this, new g0<>(response)));
            }

            @Override
            public void onFailure(retrofit2.Call<T> c, Throwable t) {
                executor.execute(() -> callback.a(d_2.this, t));
            }
        });
    }
}
