/*
 * Puts the collected native ads into MoviesActivity's list once the ad loader is idle, even when
 * its last event is a failure. place is shared with NativeAdsLoadedListener.
 */
package app.movies.core.listeners;

import com.google.android.gms.ads.AdListener;
import com.zalrovan.filmstreamingvfog.activities.MoviesActivity;

/** When the loader fails, puts the ads loaded so far in the list. */
public class NativeAdsListener extends AdListener {
    private final MoviesActivity activity;

    public NativeAdsListener(MoviesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // While requests are still loading, the last callback to run does the placing.
        if (!activity.adLoader.isLoading()) place(activity);
    }

    /**
     * Insert first, then notify, so the rebind sees the list with the ads in it.
     */
    static void place(MoviesActivity activity) {
        MoviesActivity.addNativeAds(activity);
        activity.adapter.notifyDataSetChanged();
    }
}
