// Stand-in for AndroidX's ActionBar, the same as d.b.k.a.
package androidx.appcompat.app;

public class ActionBar extends d.b.k.a {
    public ActionBar(android.app.ActionBar bar) {
        super(bar);
    }
}
