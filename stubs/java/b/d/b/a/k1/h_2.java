// Stand-in for ExoPlayer 2.11.4's TrackSelectionArray.
package b.d.b.a.k1;

public class h_2 {
}
