// Stand-in for ExoPlayer 2.11.4's TrackGroupArray.
package b.d.b.a.i1;

public class h0 {
}
