// Stand-in for ExoPlayer 2.11.4's DefaultRenderersFactory.
package b.d.b.a;

import android.content.Context;

public class y {
    public y(Context context) {
    }
}
