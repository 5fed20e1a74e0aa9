// Stand-in for ExoPlayer 2.11.4's AudioFocusManager: c its player control, a() abandons the focus.
package b.d.b.a;

public class q {
    public Object c;

    public void a() {
    }
}
