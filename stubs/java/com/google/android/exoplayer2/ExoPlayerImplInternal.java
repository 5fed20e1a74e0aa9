// Stand-in for ExoPlayer 2.11.4's ExoPlayerImplInternal: its handler, and release().
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.SystemHandlerWrapper;

public class ExoPlayerImplInternal {
    public final SystemHandlerWrapper handler = new SystemHandlerWrapper();

    /**
     * Only drops pending messages; sends no release.
     */
    public void release() {
        handler.handler.removeCallbacksAndMessages(null);
    }
}
