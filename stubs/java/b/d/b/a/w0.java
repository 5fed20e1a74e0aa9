// Stand-in for ExoPlayer 2.11.4's SimpleExoPlayer.
package b.d.b.a;

public class w0 {
}
