package app.activity;

import androidx.activity.OnBackPressedDispatcher;

import d.o.j;

/**
 * Adds access to the back-press dispatcher to whatever j requires.
 */
public interface BackPressedOwner extends j {
	OnBackPressedDispatcher getOnBackPressedDispatcher();
}
