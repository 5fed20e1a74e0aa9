/*
 * Turns a choice in MoviesActivity's year spinner into a fresh load. It stores the year filter,
 * empties the film list, resets pageNumber and loads page "1" with the current query and genre
 * filter. offset serves only as this spinner's first-call guard.
 */
package app.movies.core.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zalrovan.filmstreamingvfog.activities.MoviesActivity;

/** Filters the films by the chosen year ("all" for the first entry) and reloads page 1. */
public class YearSelectedListener implements AdapterView.OnItemSelectedListener {
    private final MoviesActivity activity;

    public YearSelectedListener(MoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's own first selection at start is not a choice: the list is loading already.
        if (activity.offset++ == 0) return;
        // Position 0 maps to "all"; any other position sends that entry's text as the year.
        activity.yearFilter = position == 0 ? "all" : parent.getItemAtPosition(position).toString();
        activity.movies.clear();
        activity.pageNumber = 1;
        // The genre filter chosen in the other spinner is kept, so both filters apply together.
        activity.loadMovies("1", activity.query, activity.yearFilter, activity.genreFilter, "data_changed");
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
