/*
 * Answer body of both the show and episodes endpoints; each caller reads the list it needs.
 */
package app.film.core.models;

import java.util.List;

public class SeasonsResponse {
    public List<Season> seasons;
    public List<Episode> episodes;
}
