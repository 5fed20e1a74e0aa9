/*
 * Film fields from the movies endpoints; MoviesAdapter passes all of them to the details screen as
 * extras.
 */
package app.movies.core.models;

/** A film of the list. */
public class Movie {
    public long id;
    public String title, overview, date, actors, director, genres, trailer, poster, backdrop;
    public double rating;
    public int prd;
}
