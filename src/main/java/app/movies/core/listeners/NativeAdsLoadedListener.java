/*
 * Adds each delivered ad to MoviesActivity's nativeAds. Once the loader is idle, it inserts them
 * and refreshes the list through NativeAdsListener.place.
 */
package app.movies.core.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalrovan.filmstreamingvfog.activities.MoviesActivity;

/** Collects the loaded ads; once the loader is done, puts them in the list. */
public class NativeAdsLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final MoviesActivity activity;

    public NativeAdsLoadedListener(MoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Stored before the check, so the final placement includes this ad.
        activity.nativeAds.add(ad);
        if (!activity.adLoader.isLoading()) NativeAdsListener.place(activity);
    }
}
