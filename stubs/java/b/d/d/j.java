// Stand-in for Gson: holds a real com.google.gson.Gson.
package b.d.d;

public class j {
    public final com.google.gson.Gson gson = new com.google.gson.Gson();
}
