// Stand-in for AdMob's AdLoader: loadAds(request, n) hands n blank ads to the listener on the main
// looper after a short delay, as a network answer would come; no ad network is reached.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    static final long DELAY_MS = 300;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;
    private int pending;

    AdLoader(Builder builder) {
        listener = builder.listener;
    }

    /**
     * Always delivers all count ads; the library may deliver fewer.
     */
    public void loadAds(AdRequest request, int count) {
        pending = count;
        Handler main = new Handler(Looper.getMainLooper());
        for (int i = 1; i <= count; i++) {
            main.postDelayed(() -> {
                pending--;
                listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
            }, DELAY_MS + i);
        }
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public static class Builder {
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

        public Builder(android.content.Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The ad listener is dropped, so no load failure is ever reported.
         */
        public Builder withAdListener(AdListener adListener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
