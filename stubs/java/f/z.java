// Stand-in for OkHttp's Interceptor, handing on to okhttp3 through c0.
package f;

public interface z {
    j0 a(a chain);

    /** Stand-in for OkHttp's Interceptor.Chain. */
    interface a {
    }
}
