// Stand-in for AndroidX's AppCompatActivity, the same as d.b.k.j.
package androidx.appcompat.app;

public class AppCompatActivity extends d.b.k.j {
    public ActionBar getSupportActionBar() {
        return k();
    }
}
