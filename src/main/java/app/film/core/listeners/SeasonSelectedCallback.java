package app.film.core.listeners;

import app.film.core.models.Episode;
import app.film.core.models.Season;
import app.film.core.models.SeasonsResponse;

import com.zalrovan.filmstreamingvfog.activities.ShowDetailsActivity;

import h.d_2;
import h.f_2;
import h.g0;

/** Adds a season's episodes to the list, then places the ads. */
public class SeasonSelectedCallback implements f_2<SeasonsResponse> {
    private final ShowDetailsActivity activity;
    private final Season season;

    public SeasonSelectedCallback(ShowDetailsActivity activity, Season season) {
        this.activity = activity;
        this.season = season;
    }

    @Override
    public void a(d_2<SeasonsResponse> call, g0<SeasonsResponse> response) {
        if (response.a() && response.b != null) {
            for (Episode episode : response.b.episodes) {
                episode.seasonNumber = season.number;
                activity.items.add(episode);
            }
            activity.insertNativeAds();
            activity.episodesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void a(d_2<SeasonsResponse> call, Throwable t) {
    }
}
