/*
 * Turns a choice in ShowsActivity's genre spinner into a fresh load. The listener stores the new
 * genre filter, empties the shared list, resets the page and loads page 1 with the current query
 * and year filter.
 */
package app.film.core.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zalrovan.filmstreamingvfog.activities.ShowsActivity;

/** Filters the series by the chosen genre ("all" for the first entry) and reloads page 1. */
public class GenreSelectedListener implements AdapterView.OnItemSelectedListener {
    private final ShowsActivity activity;

    public GenreSelectedListener(ShowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's own first selection at start is not a choice: the list is loading already.
        if (activity.counter++ == 0) return;
        // Position 0 maps to "all"; any other position sends the spinner entry's text as the
        // genre.
        activity.genreFilter = position == 0 ? "all" : parent.getItemAtPosition(position).toString();
        // The list is emptied and the page set back to 1 before loading, so the new results are
        // not appended to results of the old filter.
        activity.shows.clear();
        activity.page = 1;
        // The year filter set by the other spinner is kept, so both filters apply together.
        activity.loadShows(1, activity.query, activity.genreFilter, activity.yearFilter, "data_changed");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
