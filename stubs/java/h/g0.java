// Stand-in for Retrofit's Response: a() successful, b the body.
package h;

public class g0<T> {
    public final retrofit2.Response<T> response;
    public final T b;

    public g0(retrofit2.Response<T> response) {
        this.response = response;
        this.b = response.body();
    }

    public boolean a() {
        return response.isSuccessful();
    }
}
