// Stand-in for ExoPlayer 2.11.4's MediaSource: keeps its event listeners.
package b.d.b.a.i1;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public abstract class t {
    public final List<b.d.b.a.a1.a> listeners = new ArrayList<>();

    public void a(Handler handler, b.d.b.a.a1.a listener) {
        listeners.add(listener);
    }

    public void a(b.d.b.a.a1.a listener) {
        listeners.remove(listener);
    }
}
