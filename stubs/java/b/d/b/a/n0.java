// Stand-in for ExoPlayer 2.11.4's PlaybackParameters.
package b.d.b.a;

public class n0 {
}
