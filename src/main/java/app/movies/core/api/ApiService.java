/*
 * Film-side Retrofit endpoints for paged film searches, playback ids and related films. The page
 * is sent as text, unlike the int page of the series loader. EpisodesAdapter uses getPlayback with
 * a season, an episode number and a series id.
 */
package app.movies.core.api;

import app.movies.core.models.MoviesResponse;
import app.movies.core.models.PlaybackResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("movies")
    Call<MoviesResponse> getMovies(@Query("query") String query, @Query("date") String date,
                                   @Query("genre") String genre, @Query("page") String page);

    /**
     * All three values are sent as query parameters; the answer's id is what PlaybackActivity
     * receives.
     */
    @GET("playback")
    Call<PlaybackResponse> getPlayback(@Query("season") int season, @Query("episode") int episode,
                                       @Query("id") long id);

    /**
     * Related films are looked up by the genres text as given.
     */
    @GET("related")
    Call<MoviesResponse> getRelatedMovies(@Query("genres") String genres);
}
