// Stand-in for OkHttp's Response: wraps an okhttp3.Response.
package f;

public class j0 {
    public final okhttp3.Response response;

    public j0(okhttp3.Response response) {
        this.response = response;
    }
}
