// Stand-in for IronSource's ad unit names.
package b.g.c;

public enum j0 {
    BANNER
}
