// Stand-in for ExoPlayer 2.11.4's DefaultLoadControl.
package b.d.b.a;

public class w {
}
