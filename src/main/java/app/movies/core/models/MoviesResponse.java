/*
 * Answer body of the movies and related endpoints; the films are in results.
 */
package app.movies.core.models;

import java.util.List;

public class MoviesResponse {
    public List<Movie> results;
}
