// Stand-in for ExoPlayer 2.11.4's Timeline.
package b.d.b.a;

public class x0 {
}
