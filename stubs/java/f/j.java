// Stand-in for OkHttp's Call; j.a is its Call.Factory, the okhttp3 one.
package f;

public interface j {
    interface a extends okhttp3.Call.Factory {
    }
}
