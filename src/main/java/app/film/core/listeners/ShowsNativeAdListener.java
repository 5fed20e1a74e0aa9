/*
 * Adds each delivered ad to ShowsActivity's nativeAds. When the loader has finished, it inserts
 * all of them and refreshes the list through ShowsAdListener.place.
 */
package app.film.core.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalrovan.filmstreamingvfog.activities.ShowsActivity;

/** Collects the loaded ads; once the loader is done, puts them in the list. */
public class ShowsNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final ShowsActivity activity;

    public ShowsNativeAdListener(ShowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // Stored before the check, so the last delivered ad is included in the placement.
        activity.nativeAds.add(ad);
        if (!activity.adLoader.isLoading()) ShowsAdListener.place(activity);
    }
}
