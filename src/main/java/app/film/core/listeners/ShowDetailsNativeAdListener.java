/*
 * Adds each ad the loader delivers to the details screen's nativeAds. Once the loader has no more
 * requests in flight, it places the collected ads through ShowDetailsAdListener.place.
 */
package app.film.core.listeners;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalrovan.filmstreamingvfog.activities.ShowDetailsActivity;

/** Collects the loaded ads; once the loader is done, places them in the episode list. */
public class ShowDetailsNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final ShowDetailsActivity activity;

    public ShowDetailsNativeAdListener(ShowDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The ad is stored before the loading check, so a final placement always includes it.
        activity.nativeAds.add(ad);
        if (!activity.adLoader.isLoading()) ShowDetailsAdListener.place(activity);
    }
}
