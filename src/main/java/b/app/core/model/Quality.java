/*
 * One playable quality of a source: label is shown in the quality spinner and url is what the
 * player plays.
 */
package b.app.core.model;

public class Quality {
    public String label;
    public String url;
}
