// Stand-in for ExoPlayer 2.11.4's TimeBar; n.a is its scrub listener.
package b.d.b.a.l1;

public interface n {
    interface a {
        void a(n timeBar, long position);

        void a(n timeBar, long position, boolean canceled);

        void b(n timeBar, long position);
    }
}
