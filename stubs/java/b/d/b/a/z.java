// Stand-in for ExoPlayer 2.11.4's ExoPlaybackException.
package b.d.b.a;

public class z extends Exception {
}
