/*
 * Puts the collected native ads into ShowsActivity's list once the ad loader is idle, even when
 * its last event is a failure. place is shared with ShowsNativeAdListener.
 */
package app.film.core.listeners;

import com.google.android.gms.ads.AdListener;
import com.zalrovan.filmstreamingvfog.activities.ShowsActivity;

/** When the loader fails, puts the ads loaded so far in the list. */
public class ShowsAdListener extends AdListener {
    private final ShowsActivity activity;

    public ShowsAdListener(ShowsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // While other requests are still loading, the last callback to run does the placing.
        if (!activity.adLoader.isLoading()) place(activity);
    }

    static void place(ShowsActivity activity) {
        ShowsActivity.insertNativeAds(activity);
        activity.showsAdapter.notifyDataSetChanged();
    }
}
