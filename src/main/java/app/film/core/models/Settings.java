/*
 * Serializable, so the whole object can travel as one intent extra; the settings endpoint fills
 * its fields.
 */
package app.film.core.models;

import java.io.Serializable;

/** The app settings: the ad mode ("isbnr", 0 for native ads) and the native ad unit ("an"). */
public class Settings implements Serializable {
    public int isbnr;
    public String an;
}
