/*
 * One season of a series; EpisodesAdapter matches its number against each episode's seasonNumber.
 */
package app.film.core.models;

public class Season {
    public int id;
    public int number;

    /** The season spinner's label. */
    @Override
    public String toString() {
        return "Saison " + number;
    }
}
