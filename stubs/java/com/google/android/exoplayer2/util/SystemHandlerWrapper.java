// Stand-in for ExoPlayer 2.11.4's SystemHandlerWrapper: its handler, which consumes the prepare message.
package com.google.android.exoplayer2.util;

import android.os.Handler;
import android.os.Looper;

public class SystemHandlerWrapper {
    /**
     * Sent messages are consumed and do nothing.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> true);
}
