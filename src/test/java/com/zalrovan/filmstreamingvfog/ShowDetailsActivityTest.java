/*
 * Tests the series details screen against the local ApiServer. open builds the screen from intent
 * extras with vid as the series id, then waits until the seasons have loaded and the spinner has
 * moved to the last season. That season's episodes come without an episodes request, and other
 * seasons are fetched on first selection only. Native ads are mixed into the items, and a click on
 * an episode starts playback with an id built from series, season and episode.
 */
package com.zalrovan.filmstreamingvfog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.film.core.models.Episode;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalrovan.filmstreamingvfog.activities.PlaybackActivity;
import com.zalrovan.filmstreamingvfog.activities.PlayerActivity;
import com.zalrovan.filmstreamingvfog.activities.ShowDetailsActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailsActivityTest {
    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        ApiServer.REQUESTS.clear();
        ClientsTest.localPicasso();
    }

    static ShowDetailsActivity open(int vid) throws Exception {
        Intent intent = new Intent().putExtra("title", "Serie").putExtra("backdrop", "/sb.jpg")
                .putExtra("overview", "Histoire").putExtra("genres", "Drame").putExtra("rating", "7")
                .putExtra("date", "2020-05-01").putExtra("trailer", "st002").putExtra("vid", vid);
        ShowDetailsActivity activity = Robolectric.buildActivity(ShowDetailsActivity.class, intent).setup().get();
        // The last season is selected automatically, so the wait covers both the seasons list and
        // that selection.
        ClientsTest.await(() -> activity.seasons.size() > 0 && activity.seasonSpinner.getSelectedItemPosition() == activity.seasons.size() - 1);
        return activity;
    }

    static long episodeRequests() {
        return MoviesActivityTest.requests("episodes");
    }

    @Test
    public void showsSeasonsEpisodesAndAds() throws Exception {
        // Series 202 has 2 seasons and 203 has 3, and the count is shown with the plural Saisons.
        assertEquals("2 Saisons", open(202).seasonsView.getText().toString());
        ShowDetailsActivity activity = open(203);
        assertEquals("3 Saisons", activity.seasonsView.getText().toString());
        assertEquals("7.0", activity.imdbView.getText().toString());
        assertEquals("Saison 3", activity.seasonSpinner.getSelectedItem().toString());
        assertEquals(7, activity.episodesList.getChildCount());
        // Seven rows for season 3 are shown, and no episodes request has been recorded yet.
        assertEquals(0, episodeRequests());

        // After a second of ad time, ads sit at indexes 0 and 5 with an episode between them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.items.get(0) instanceof UnifiedNativeAd);
        assertTrue(activity.items.get(5) instanceof UnifiedNativeAd);
        assertTrue(activity.items.get(1) instanceof Episode);

        activity.seasonSpinner.setSelection(0);
        ClientsTest.await(() -> activity.items.stream().anyMatch(i -> i instanceof Episode && ((Episode) i).seasonNumber == 1));
        // Season 1 has six episodes, and every row is either an ad (Annonce) or an S1 episode.
        assertEquals(6, activity.items.stream().filter(i -> i instanceof Episode && ((Episode) i).seasonNumber == 1).count());
        for (int i = 0; i < activity.episodesList.getChildCount(); i++)
            assertTrue(((TextView) activity.episodesList.getChildAt(i)).getText().toString().matches("Annonce|S1 .*"));
        activity.seasonSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.seasonSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After switching to season 3 and back to season 1 there is still one episodes request and
        // still 4 ads, so revisiting a season neither fetches it again nor adds ads.
        assertEquals(1, episodeRequests());
        assertEquals(4, activity.items.stream().filter(i -> i instanceof UnifiedNativeAd).count());
    }

    @Test
    public void playsTheTrailerAndEpisodes() throws Exception {
        ShowDetailsActivity activity = open(203);
        activity.findViewById(R.id.play_btn).performClick();
        Intent trailer = MovieDetailsActivityTest.nextStarted();
        assertEquals(PlayerActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals("st002", trailer.getStringExtra("trailer"));

        // No ad time has passed in this test, so the first row is season 3 episode 1, which gives
        // show-203-3-1.
        activity.episodesList.getChildAt(0).performClick();
        ClientsTest.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent stream = MovieDetailsActivityTest.nextStarted();
        assertEquals(PlaybackActivity.class.getName(), stream.getComponent().getClassName());
        assertEquals("show-203-3-1", stream.getStringExtra("id"));
    }
}
