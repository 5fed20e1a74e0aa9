/*
 * One stream source from the stream answer, named in the source spinner and holding its own
 * subtitle and qualities.
 */
package b.app.core.model;

import java.util.List;

public class Source {
    public String name;
    /** An .srt subtitle address, or null. */
    public String subtitle;
    public List<Quality> qualities;
}
