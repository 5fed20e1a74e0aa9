// Stand-in for IronSource's banner layout: a plain coloured strip; no ad network is reached.
package b.g.c;

import android.app.Activity;
import android.widget.FrameLayout;

public class m0 extends FrameLayout {
    public m0(Activity activity, w size) {
        super(activity);
        setMinimumHeight(size.height);
        setBackgroundColor(0xFF444444);
    }
}
