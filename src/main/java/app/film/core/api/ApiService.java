package app.film.core.api;

import app.film.core.models.SeasonsResponse;
import app.film.core.models.Settings;
import app.film.core.models.ShowsResponse;

import h.d_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("settings")
    d_2<Settings> getSettings();

    @GET("shows")
    d_2<ShowsResponse> getShows(@Query("query") String query, @Query("genre") String genre,
                                @Query("year") String year, @Query("page") int page);

    @GET("show")
    d_2<SeasonsResponse> getShowDetails(@Query("vid") int vid);

    @GET("episodes")
    d_2<SeasonsResponse> getEpisodes(@Query("season") int seasonId, @Query("number") int seasonNumber);
}
