// Stand-in for the dialog library's ids: the dialog's coloured top.
package b.k.a;

import android.view.View;

public final class d_2 {
    public static final int ld_color_area = View.generateViewId();
}
