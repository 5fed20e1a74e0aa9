/*
 * Series fields from the shows endpoint; ShowsAdapter passes them as extras to the details screen.
 */
package app.film.core.models;

/** A series of the list. */
public class Show {
    public int vid;
    public String title, overview, genres, date, trailer, poster, backdrop;
    public double rating;
}
