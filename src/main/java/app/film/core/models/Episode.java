/*
 * One episode of a season; SeasonSelectedCallback overwrites seasonNumber with the requested
 * season's number.
 */
package app.film.core.models;

public class Episode {
    public int seasonNumber;
    public int number;
    public String title;
}
