/*
 * Declares the series-side Retrofit endpoints: settings, paged and filtered series, a series'
 * seasons and a season's episodes. Each method returns a Call that the caller enqueues with its
 * own callback.
 */
package app.film.core.api;

import app.film.core.models.SeasonsResponse;
import app.film.core.models.Settings;
import app.film.core.models.ShowsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("settings")
    Call<Settings> getSettings();

    @GET("shows")
    Call<ShowsResponse> getShows(@Query("query") String query, @Query("genre") String genre,
                                @Query("year") String year, @Query("page") int page);

    /**
     * Seasons are looked up by the series' vid, and the answer's seasons list holds them.
     */
    @GET("show")
    Call<SeasonsResponse> getShowDetails(@Query("vid") int vid);

    /**
     * Both the season id and its number are sent, and the episodes come back in
     * SeasonsResponse.episodes.
     */
    @GET("episodes")
    Call<SeasonsResponse> getEpisodes(@Query("season") int seasonId, @Query("number") int seasonNumber);
}
