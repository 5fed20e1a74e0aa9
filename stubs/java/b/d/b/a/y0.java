// Stand-in for ExoPlayer 2.11.4's WakeLockManager (and WifiLockManager): a, whether the lock is wanted.
package b.d.b.a;

public class y0 {
    public boolean a;
}
