// Stand-in for ExoPlayer 2.11.4's Util: a_4 the SDK level.
package b.d.b.a.n1;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

public final class b0 {
    public static final int a_4 = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a_4;

    public static Looper a() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    public static String a(Context context, String applicationName) {
        return applicationName + " ExoPlayerLib/2.11.4";
    }
}
