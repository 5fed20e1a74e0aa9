// Stand-in for ExoPlayer 2.11.4's PlaybackInfo.
package b.d.b.a;

public class m0 {
}
