// Stand-in for IronSource's banner size: BANNER the standard banner.
package com.ironsource.mediationsdk;

public class ISBannerSize {
    /**
     * Height only; no width is kept.
     */
    public static final ISBannerSize BANNER = new ISBannerSize(50);

    public final int height;

    ISBannerSize(int height) {
        this.height = height;
    }
}
