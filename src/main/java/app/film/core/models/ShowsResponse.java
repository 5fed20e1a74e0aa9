/*
 * Answer body of the shows endpoint, one page of series.
 */
package app.film.core.models;

import java.util.List;

public class ShowsResponse {
    public List<Show> shows;
}
