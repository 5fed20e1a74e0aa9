// Stand-in for Retrofit's Callback.
package h;

public interface f_2<T> {
    void a(d_2<T> call, g0<T> response);

    void a(d_2<T> call, Throwable t);
}
