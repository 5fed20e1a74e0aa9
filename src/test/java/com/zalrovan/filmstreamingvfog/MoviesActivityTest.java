/*
 * Robolectric tests of the films list screen against the local ApiServer: paging, native ads among
 * the films, search, genre and year filters, the options menu and failure handling. open starts
 * the screen with isbnr and an extras and waits until the first page of 12 films has arrived. As
 * the tests show, isbnr 0 mixes native ads into the list and 1 shows a banner instead. requests
 * counts recorded server calls by URI substring, and menu reaches the inflated options menu
 * through the window by reflection.
 */
package com.zalrovan.filmstreamingvfog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;

import app.movies.core.api.ApiService;
import app.movies.core.models.Movie;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalrovan.filmstreamingvfog.activities.MoviesActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MoviesActivityTest {
    @Before
    public void setUp() throws Exception {
        ApiServer.start();
        ApiServer.REQUESTS.clear();
        ClientsTest.localPicasso();
    }

    static MoviesActivity open(int isbnr) throws Exception {
        Intent intent = new Intent().putExtra("isbnr", isbnr).putExtra("an", "unit");
        MoviesActivity activity = Robolectric.buildActivity(MoviesActivity.class, intent).setup().get();
        // One page from the server holds 12 films, and waiting for it makes every later count
        // start from a known state.
        ClientsTest.await(() -> activity.movies.size() == 12);
        return activity;
    }

    /** The options menu as the window holds it. */
    public static Menu menu(Activity activity) {
        // getPanelState and the panel's menu field are framework internals reached by reflection,
        // because an Activity has no getter for its options menu.
        Object panel = ReflectionHelpers.callInstanceMethod(activity.getWindow(), "getPanelState",
                ClassParameter.from(int.class, Window.FEATURE_OPTIONS_PANEL), ClassParameter.from(boolean.class, false));
        return ReflectionHelpers.getField(panel, "menu");
    }

    static long requests(String text) {
        // The count is by substring, so page=2 would also match page=20 and above. These tests
        // never get that far.
        return ApiServer.REQUESTS.stream().filter(r -> r.getRequestURI().toString().contains(text)).count();
    }

    @Test
    public void listsPagesAndAds() throws Exception {
        MoviesActivity activity = open(0);
        // The first two items share a top edge and the second starts at half the width, so the
        // layout is a two-column grid.
        View first = activity.moviesList.getChildAt(0), second = activity.moviesList.getChildAt(1);
        assertEquals(first.getTop(), second.getTop());
        assertEquals(activity.moviesList.getWidth() / 2, second.getLeft());

        // A second of looper time lets the ad load. It is inserted at index 8, taking the list
        // from 12 to 13 items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.movies.get(8) instanceof UnifiedNativeAd);
        assertEquals(13, activity.movies.size());
        activity.moviesList.scrollBy(0, 4 * first.getHeight());
        // Scrolling 4 rows moves items 0 to 7 off screen, so the top child is item 8, the ad. It
        // spans the full width, taking a whole row.
        assertEquals(activity.moviesList.getWidth(), activity.moviesList.getChildAt(0).getWidth());

        // Two scrolls to the end produce only one page=2 request, so a load already in progress is
        // not started again. 25 is 13 plus a page of 12.
        activity.moviesList.scrollBy(0, 100000);
        activity.moviesList.scrollBy(0, 100000);
        ClientsTest.await(() -> activity.movies.size() == 25);
        assertEquals(1, requests("page=2"));
        activity.moviesList.scrollBy(0, 100000);
        // The last child is position 24 of the 25 items, so nothing is appended to the adapter
        // while page 3 loads. 37 is 25 plus another 12.
        assertEquals(24, activity.moviesList.getChildLayoutPosition(activity.moviesList.getChildAt(activity.moviesList.getChildCount() - 1)));
        ClientsTest.await(() -> activity.movies.size() == 37);
    }

    @Test
    public void searchesAndClears() throws Exception {
        MoviesActivity activity = open(0);
        activity.moviesList.scrollBy(0, 100000);
        // The test waits for page 2 so that search has to replace a longer list than the first
        // page.
        ClientsTest.await(() -> requests("page=2") == 1 && activity.movies.size() >= 24);
        MenuItem search = menu(activity).findItem(R.id.movies_searchview);
        // Two queries are typed in quick succession, and only the results for ombre, three titles
        // starting with Ombre, must remain.
        search.expandActionView();
        ((SearchView) search.getActionView()).field.setText("omb");
        ((SearchView) search.getActionView()).field.setText("ombre");
        ClientsTest.await(() -> activity.movies.size() == 3);
        // settle gives any reply to the earlier omb query time to arrive. The count staying at 3
        // shows that a stale reply does not overwrite newer results.
        ClientsTest.settle();
        assertEquals(3, activity.movies.size());
        for (Object movie : activity.movies) assertTrue(((Movie) movie).title.startsWith("Ombre"));
        assertEquals(3, activity.moviesList.getChildCount());
        // The results are shown from the top, with the first child at offset 0.
        assertEquals(0, activity.moviesList.getChildAt(0).getTop());

        search.collapseActionView();
        // Collapsing sends one empty query (query=&) and restores the first page of 12.
        ClientsTest.await(() -> activity.movies.size() == 12 && requests("query=&") == 1);
        ClientsTest.settle();
        int shown = activity.movies.size();
        // Expanding and collapsing again without typing must leave the list unchanged.
        for (int i = 0; i < 2; i++) {
            search.expandActionView();
            search.collapseActionView();
        }
        assertEquals(shown, activity.movies.size());
    }

    static boolean only(MoviesActivity activity, String genre, String year) {
        // It idles the looper itself so that await calls using it move time forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Non-Movie entries such as ads are skipped, and an empty list fails so the check cannot
        // pass vacuously. An empty year prefix matches every date.
        return activity.movies.size() > 0 && activity.movies.stream().allMatch(m -> !(m instanceof Movie)
                || ((Movie) m).genres.contains(genre) && ((Movie) m).date.startsWith(year));
    }

    @Test
    public void filtersByGenreAndYear() throws Exception {
        MoviesActivity activity = open(0);
        // Only the first page request has been recorded, so the spinners' initial selections sent
        // no request of their own.
        assertEquals(1, ApiServer.REQUESTS.size());
        ((Spinner) activity.findViewById(R.id.genres_spinner)).setSelection(1);
        // Per these assertions, genre position 1 gives Action and year position 4 gives 2018, and
        // the year filter keeps the genre filter in force.
        ClientsTest.await(() -> only(activity, "Action", ""));
        ((Spinner) activity.findViewById(R.id.year_spinner)).setSelection(4);
        ClientsTest.await(() -> only(activity, "Action", "2018"));
    }

    @Test
    public void filterItemTogglesTheBarAndUpFinishes() throws Exception {
        MoviesActivity activity = open(0);
        Menu menu = menu(activity);
        activity.onOptionsItemSelected(menu.findItem(R.id.movies_filter));
        // The filter item toggles the app bar's height between 100 and 0.
        assertEquals(100, activity.appBar.getLayoutParams().height);
        activity.onOptionsItemSelected(menu.findItem(R.id.movies_filter));
        assertEquals(0, activity.appBar.getLayoutParams().height);
        // Selecting the home id finishes the screen.
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoadsHideTheLoadingViewAndKeepThePage() throws Exception {
        MoviesActivity activity = open(1);
        activity.movieApi = ClientsTest.api("http://localhost:1/", ApiService.class);
        activity.moviesList.scrollBy(0, 100000);
        // The loading view is visible right after the scroll. After the failure hides it,
        // pageNumber is still 1.
        assertEquals(View.VISIBLE, activity.loadingContainer.getVisibility());
        ClientsTest.await(() -> activity.loadingContainer.getVisibility() == View.GONE);
        assertEquals(1, activity.pageNumber);

        // A search against a server replying 500 must also hide the loading view again.
        activity.movieApi = ClientsTest.api(ClientsTest.failing(), ApiService.class);
        MenuItem search = menu(activity).findItem(R.id.movies_searchview);
        search.expandActionView();
        ((SearchView) search.getActionView()).field.setText("ombre");
        assertEquals(View.VISIBLE, activity.loadingContainer.getVisibility());
        ClientsTest.await(() -> activity.loadingContainer.getVisibility() == View.GONE);
    }

    @Test
    public void bannerModeShowsABanner() throws Exception {
        MoviesActivity activity = open(1);
        // Banner mode attaches one banner, and after a second of ad time the list still holds only
        // the 12 films, with no native ad inserted.
        assertEquals(1, activity.bannerContainer.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(12, activity.movies.size());
    }
}
