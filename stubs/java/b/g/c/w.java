// Stand-in for IronSource's banner size: c the standard banner.
package b.g.c;

public class w {
    public static final w c = new w(50);

    public final int height;

    w(int height) {
        this.height = height;
    }
}
