/*
 * Fills a given list with the related films answer by setting a new MoviesAdapter on it. The
 * results are copied into a List<Object> because the adapter takes mixed entries, although no ads
 * are added here.
 */
package app.movies.core.listeners;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.movies.core.adapters.MoviesAdapter;
import app.movies.core.models.MoviesResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shows the related films in the given list. */
public class RelatedMoviesCallback implements Callback<MoviesResponse> {
    private final Activity activity;
    private final RecyclerView list;

    public RelatedMoviesCallback(Activity activity, RecyclerView list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onResponse(Call<MoviesResponse> call, Response<MoviesResponse> response) {
        // An error answer or an empty body leaves the list as it was; a failed call is ignored.
        if (response.isSuccessful() && response.body() != null) {
            // Each answer replaces the list's adapter outright rather than adding to an existing
            // one.
            list.setAdapter(new MoviesAdapter(activity, new ArrayList<Object>(response.body().results)));
        }
    }

    @Override
    public void onFailure(Call<MoviesResponse> call, Throwable t) {
    }
}
