// Stand-in for AndroidX's AppCompatActivity: a plain Activity with the members the screens call.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import app.activity.BackPressedOwner;

import java.util.ArrayList;
import java.util.List;

public class AppCompatActivity extends Activity implements BackPressedOwner {
    /** Keeps the observers it is given; nothing here asks for the state, which it does not track. */
    private final Lifecycle lifecycle = new Lifecycle() {
        private final List<LifecycleObserver> observers = new ArrayList<>();

        @Override
        public void addObserver(LifecycleObserver observer) {
            // Observers are only kept; unlike AndroidX, none is ever told of a lifecycle event.
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            throw new UnsupportedOperationException("the lifecycle state is not tracked");
        }
    };
    /** Its onBackPressed() does the Activity's own back handling: it finishes. */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this::finish);

    /** The framework action bar, wrapped. */
    public ActionBar getSupportActionBar() {
        // Wraps getActionBar's result, null included; AndroidX returns null when there is no
        // action bar.
        return new ActionBar(getActionBar());
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }
}
