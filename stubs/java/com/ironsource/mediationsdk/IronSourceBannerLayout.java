// Stand-in for IronSource's banner layout: a plain coloured strip; no ad network is reached.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        setMinimumHeight(size.height);
        setBackgroundColor(0xFF444444);
    }
}
