// Stand-in for ExoPlayer 2.11.4's MergingMediaSource: keeps its parts.
package b.d.b.a.i1;

public class w extends t {
    public final t[] parts;

    public w(t... parts) {
        this.parts = parts;
    }
}
