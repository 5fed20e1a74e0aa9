package app.activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * Adds access to the back-press dispatcher to whatever LifecycleOwner requires.
 */
public interface BackPressedOwner extends LifecycleOwner {
	OnBackPressedDispatcher getOnBackPressedDispatcher();
}
