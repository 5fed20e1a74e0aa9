/*
 * Handles the episodes answer for one season. Each episode gets that season's number and is
 * appended to the details screen's shared items. Ads are then inserted and the adapter refreshed.
 * The stamped number is what lets EpisodesAdapter show only the selected season's episodes.
 */
package app.film.core.listeners;

import app.film.core.models.Episode;
import app.film.core.models.Season;
import app.film.core.models.SeasonsResponse;

import com.zalrovan.filmstreamingvfog.activities.ShowDetailsActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Adds a season's episodes to the list, then places the ads. */
public class SeasonSelectedCallback implements Callback<SeasonsResponse> {
    private final ShowDetailsActivity activity;
    private final Season season;

    public SeasonSelectedCallback(ShowDetailsActivity activity, Season season) {
        this.activity = activity;
        this.season = season;
    }

    @Override
    public void onResponse(Call<SeasonsResponse> call, Response<SeasonsResponse> response) {
        // An error code or an empty body adds nothing, and a failed call is ignored too.
        if (response.isSuccessful() && response.body() != null) {
            for (Episode episode : response.body().episodes) {
                // The number comes from the season this callback was created for, and it replaces
                // whatever the answer held.
                episode.seasonNumber = season.number;
                activity.items.add(episode);
            }
            // Called only after every episode has been appended, so insertNativeAds works on the
            // complete list.
            activity.insertNativeAds();
            activity.episodesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<SeasonsResponse> call, Throwable t) {
    }
}
