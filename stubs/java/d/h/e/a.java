// Stand-in for AndroidX's ContextCompat: a(context, colorRes) gives the colour.
package d.h.e;

import android.content.Context;

public final class a {
    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
