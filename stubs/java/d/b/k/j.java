// Stand-in for AndroidX's AppCompatActivity: a plain Activity with the members the screens call.
package d.b.k;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;

import app.activity.BackPressedOwner;

public class j extends Activity implements BackPressedOwner {
    /** The lifecycle, which takes observers. */
    public final d.o.f b_4 = new d.o.f();
    /** Its a() does the Activity's own back handling: it finishes. */
    public final OnBackPressedDispatcher e = new OnBackPressedDispatcher(this::finish);

    /** The framework action bar, wrapped. */
    public ActionBar k() {
        return new ActionBar(getActionBar());
    }

    @Override
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return e;
    }
}
