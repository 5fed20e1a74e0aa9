// Stand-in for ExoPlayer 2.11.4's WifiLockManager: whether the lock is wanted.
package com.google.android.exoplayer2;

public class WifiLockManager {
    /**
     * Takes no Wi-Fi lock.
     */
    public boolean stayAwake;
}
