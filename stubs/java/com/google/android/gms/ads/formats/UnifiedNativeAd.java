// Stand-in for AdMob's native ad: a blank ad; no ad network is reached.
package com.google.android.gms.ads.formats;

/**
 * Has no headline or assets.
 */
public class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
