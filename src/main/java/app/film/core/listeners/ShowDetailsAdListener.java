/*
 * Places native ads in the details screen's episode list once the ad loader has finished,
 * including when its last event is a failure. ShowDetailsNativeAdListener also calls place, so
 * whichever callback finds the loader idle inserts the ads and refreshes the list.
 */
package app.film.core.listeners;

import com.google.android.gms.ads.AdListener;
import com.zalrovan.filmstreamingvfog.activities.ShowDetailsActivity;

/** When the loader fails, places the ads loaded so far. */
public class ShowDetailsAdListener extends AdListener {
    private final ShowDetailsActivity activity;

    public ShowDetailsAdListener(ShowDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failure while other requests are still loading does nothing; the last callback to run
        // does the placing.
        if (!activity.adLoader.isLoading()) place(activity);
    }

    /**
     * Insert first, then notify, so the adapter rebinds against the list with the ads in it.
     */
    static void place(ShowDetailsActivity activity) {
        activity.insertNativeAds();
        activity.episodesAdapter.notifyDataSetChanged();
    }
}
