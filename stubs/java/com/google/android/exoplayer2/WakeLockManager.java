// Stand-in for ExoPlayer 2.11.4's WakeLockManager: whether the lock is wanted.
package com.google.android.exoplayer2;

public class WakeLockManager {
    /**
     * Takes no wake lock.
     */
    public boolean stayAwake;
}
