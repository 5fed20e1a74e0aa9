// Stand-in for Retrofit's Call: a(callback) enqueues the wrapped retrofit2.Call.
package h;

public class d_2<T> {
    public final retrofit2.Call<T> call;

    public d_2(retrofit2.Call<T> call) {
        this.call = call;
    }

    public void a(final f_2<T> callback) {
        call.enqueue(new retrofit2.Callback<T>() {
            @Override
            public void onResponse(retrofit2.Call<T> c, retrofit2.Response<T> response) {
                callback.a(d_2.this, new g0<>(response));
            }

            @Override
            public void onFailure(retrofit2.Call<T> c, Throwable t) {
                callback.a(d_2.this, t);
            }
        });
    }
}
