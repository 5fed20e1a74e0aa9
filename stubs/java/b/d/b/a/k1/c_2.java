// Stand-in for ExoPlayer 2.11.4's DefaultTrackSelector.
package b.d.b.a.k1;

import android.content.Context;

public class c_2 {
    public c_2(Context context) {
    }
}
