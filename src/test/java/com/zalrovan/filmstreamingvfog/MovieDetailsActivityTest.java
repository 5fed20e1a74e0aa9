/*
 * Robolectric tests of the film details screen against the local ApiServer. open builds the screen
 * from the extras a list would send, and prd selects the play path: 0 opens the trailer player,
 * and 1 fetches a stream and then opens playback. Related films are requested only when genres are
 * non-empty. nextStarted consumes each started intent, so successive calls see successive starts.
 */
package com.zalrovan.filmstreamingvfog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.movies.core.api.ApiService;

import com.zalrovan.filmstreamingvfog.activities.MovieDetailsActivity;
import com.zalrovan.filmstreamingvfog.activities.PlaybackActivity;
import com.zalrovan.filmstreamingvfog.activities.PlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {
    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        ApiServer.REQUESTS.clear();
        // Images are answered locally, so layout never waits on an outside host.
        ClientsTest.localPicasso();
    }

    static ActivityController<MovieDetailsActivity> open(int prd, String genres) {
        // The overview has spaces around it and the rating is an integer string. The assertions
        // show the screen trims the overview, formats the rating as 7.0 and takes 2018 from the
        // date.
        Intent intent = new Intent().putExtra("title", "Ombre 1").putExtra("overview", " Histoire. ")
                .putExtra("date", "2018-01-10").putExtra("actors", "Acteur 1").putExtra("director", "Realisateur 1")
                .putExtra("genres", genres).putExtra("id", 101L).putExtra("trailer", "tr000")
                .putExtra("rating", "7").putExtra("prd", prd).putExtra("backdrop", "/b101.jpg");
        return Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup();
    }

    static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // start or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheFilmItsRelatedFilmsAndABanner() throws Exception {
        ActivityController<MovieDetailsActivity> controller = open(0, "Drame");
        MovieDetailsActivity activity = controller.get();
        assertEquals("2018", activity.yearView.getText().toString());
        assertEquals("7.0", activity.ratingView.getText().toString());
        assertEquals("Histoire.", activity.overviewView.getText().toString());
        // The related list is filled by an asynchronous request, so the test waits for the adapter
        // before counting its 12 items.
        ClientsTest.await(() -> activity.relatedList.getAdapter() != null);
        assertEquals(12, activity.relatedList.getAdapter().getItemCount());
        assertTrue(((TextView) activity.relatedList.getChildAt(0).findViewById(R.id.item_title)).getText().length() > 0);

        // One banner is attached while the screen is resumed, and it is removed on pause.
        assertEquals(1, activity.bannerContainer.getChildCount());
        controller.pause();
        assertEquals(0, activity.bannerContainer.getChildCount());

        activity.relatedList.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A related film opens another details screen whose genres still include Drame.
        assertTrue(details.getStringExtra("genres").contains("Drame"));
    }

    @Test
    public void emptyGenresAskNothing() {
        open(0, "").get();
        // Idling lets any posted request start, so an empty REQUESTS list proves that empty genres
        // send nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ApiServer.REQUESTS.isEmpty());
    }

    @Test
    public void playOpensTheTrailerOrTheStream() throws Exception {
        open(0, "Drame").get().findViewById(R.id.movie_play_btn).performClick();
        Intent trailer = nextStarted();
        assertEquals(PlayerActivity.class.getName(), trailer.getComponent().getClassName());
        assertEquals("tr000", trailer.getStringExtra("trailer"));

        open(1, "Drame").get().findViewById(R.id.movie_play_btn).performClick();
        // The stream path waits for a server reply before it starts playback.
        // peekNextStartedActivity is used for the wait because it leaves the intent for
        // nextStarted to take.
        ClientsTest.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent stream = nextStarted();
        assertEquals(PlaybackActivity.class.getName(), stream.getComponent().getClassName());
        // The playback intent carries film-101 for the film opened with id 101.
        assertEquals("film-101", stream.getStringExtra("id"));
    }

    @Test
    public void failedPlaybackStartsNothing() throws Exception {
        MovieDetailsActivity activity = open(1, "").get();
        // Nothing is expected to listen on localhost port 1, so the connection is refused before
        // any HTTP exchange.
        activity.movieApi = ClientsTest.api("http://localhost:1/", ApiService.class);
        activity.findViewById(R.id.movie_play_btn).performClick();
        // In both failure cases the loading view must be hidden again and no playback started.
        ClientsTest.await(() -> activity.loadingLayout.getVisibility() != View.VISIBLE);
        assertNull(nextStarted());

        activity.movieApi = ClientsTest.api(ClientsTest.failing(), ApiService.class);
        activity.findViewById(R.id.movie_play_btn).performClick();
        // The loading view is shown synchronously on click, before the failing reply arrives.
        assertEquals(View.VISIBLE, activity.loadingLayout.getVisibility());
        ClientsTest.await(() -> activity.loadingLayout.getVisibility() != View.VISIBLE);
        assertNull(nextStarted());
    }
}
