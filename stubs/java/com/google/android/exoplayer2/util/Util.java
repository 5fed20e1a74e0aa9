// Stand-in for ExoPlayer 2.11.4's Util.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String DEVICE_DEBUG_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_INT;

    public static Looper getLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    /**
     * Omits the app version and Android release the library adds.
     */
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " ExoPlayerLib/2.11.4";
    }
}
