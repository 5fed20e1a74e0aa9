/*
 * Robolectric tests that run ShowsActivity against the local ApiServer and check its grid, paging,
 * ads, search, filters, failure handling and banner. setUp starts the server and empties
 * ApiServer.REQUESTS before each test, so the request counts asserted later cover that test alone.
 * open builds the activity with the isbnr and an extras and returns once the first 12 entries are
 * in activity.shows. only idles the main looper and then tests every Show in the list; the tests
 * pass it to ClientsTest.await as a polling condition.
 */
package com.zalrovan.filmstreamingvfog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;

import app.film.core.api.ApiService;
import app.film.core.models.Show;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalrovan.filmstreamingvfog.activities.ShowDetailsActivity;
import com.zalrovan.filmstreamingvfog.activities.ShowsActivity;

import java.time.Duration;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ShowsActivityTest {
    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        ApiServer.REQUESTS.clear();
        ClientsTest.localPicasso();
    }

    static ShowsActivity open(int isbnr) throws Exception {
        Intent intent = new Intent().putExtra("isbnr", isbnr).putExtra("an", "unit");
        ShowsActivity activity = Robolectric.buildActivity(ShowsActivity.class, intent).setup().get();
        // Twelve entries is the first page, so every test starts from the same loaded list.
        ClientsTest.await(() -> activity.shows.size() == 12);
        return activity;
    }

    static boolean only(ShowsActivity activity, Predicate<Show> test) {
        // Idling 100 ms of looper time runs main-thread work queued by a finished load before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Entries that are not Show, such as native ads, are skipped; an empty list gives false,
        // so a polling caller keeps waiting instead of passing on nothing.
        return activity.shows.size() > 0 && activity.shows.stream().allMatch(s -> !(s instanceof Show) || test.test((Show) s));
    }

    @Test
    public void listsPagesAdsAndOpensDetails() throws Exception {
        ShowsActivity activity = open(0);
        // Equal tops for the first two children mean they share a row, so the list has more than
        // one column.
        assertEquals(activity.showsList.getChildAt(0).getTop(), activity.showsList.getChildAt(1).getTop());
        activity.showsList.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(((Show) activity.shows.get(0)).vid, details.getIntExtra("vid", 0));

        // A second of looper time lets the native ad be placed; the test expects it at index 8.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.shows.get(8) instanceof UnifiedNativeAd);
        activity.showsList.scrollBy(0, 4 * activity.showsList.getChildAt(0).getHeight());
        // After scrolling four item heights, the first row on screen must span the whole list
        // width.
        assertEquals(activity.showsList.getWidth(), activity.showsList.getChildAt(0).getWidth());

        // Scrolling far down reaches the bottom and loads page 2; one page=2 request proves the
        // next page was asked for only once.
        activity.showsList.scrollBy(0, 100000);
        ClientsTest.await(() -> activity.shows.size() == 25);
        assertEquals(1, MoviesActivityTest.requests("page=2"));
    }

    @Test
    public void searchesClearsAndFilters() throws Exception {
        ShowsActivity activity = open(0);
        assertEquals(1, ApiServer.REQUESTS.size());
        MenuItem search = MoviesActivityTest.menu(activity).findItem(R.id.movies_searchview);
        search.expandActionView();
        ((SearchView) search.getActionView()).field.setText("omb");
        ((SearchView) search.getActionView()).field.setText("ombre");
        ClientsTest.await(() -> only(activity, s -> s.title.contains("Ombre")));
        ClientsTest.settle();
        assertEquals(3, activity.shows.size());
        // Collapsing empties the query, which brings the 12-entry first page back.
        search.collapseActionView();
        ClientsTest.await(() -> activity.shows.size() == 12);
        ClientsTest.settle();
        int shown = activity.shows.size();
        // With the query already empty, expanding and collapsing again must leave the list
        // unchanged.
        for (int i = 0; i < 2; i++) {
            search.expandActionView();
            search.collapseActionView();
        }
        assertEquals(shown, activity.shows.size());

        ((Spinner) activity.findViewById(R.id.genres_spinner)).setSelection(3);
        ClientsTest.await(() -> only(activity, s -> s.genres.equals("Drame")));
        assertEquals(1, MoviesActivityTest.requests("query=&genre=Drame"));
        ((Spinner) activity.findViewById(R.id.year_spinner)).setSelection(4);
        // The year at index 4 (2018) is added on top of the genre, so every show must match both.
        ClientsTest.await(() -> only(activity, s -> s.genres.equals("Drame") && s.date.startsWith("2018")) && MoviesActivityTest.requests("year=2018") > 0);
    }

    @Test
    public void failedLoadHidesTheLoadingViewAndKeepsThePage() throws Exception {
        ShowsActivity activity = open(1);
        // Nothing listens on port 1 of localhost, so the next page load fails.
        activity.apiService = ClientsTest.api("http://localhost:1/", ApiService.class);
        activity.showsList.scrollBy(0, 100000);
        // The scroll starts the load at once, so the loading view shows before the failure
        // arrives.
        assertEquals(View.VISIBLE, activity.loadingContainer.getVisibility());
        ClientsTest.await(() -> activity.loadingContainer.getVisibility() == View.GONE);
        // The failed load must leave the page number at 1.
        assertEquals(1, activity.page);
    }

    @Test
    public void bannerModeShowsABanner() throws Exception {
        // With isbnr 1 the banner container holds exactly one view.
        assertEquals(1, open(1).bannerContainer.getChildCount());
    }
}
