// Stand-in for ExoPlayer 2.11.4's AudioBecomingNoisyManager: c registered, a its context, b its receiver.
package b.d.b.a;

import android.content.BroadcastReceiver;
import android.content.Context;

public class p {
    public final Context a;
    public BroadcastReceiver b;
    public boolean c;

    public p(Context context) {
        a = context;
    }
}
