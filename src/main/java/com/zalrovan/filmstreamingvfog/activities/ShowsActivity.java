/*
 * Lists series page by page in a two-column grid, reloading from the API when the search text
 * changes and appending pages as the list scrolls. Every request goes through loadShows, which
 * keeps only the newest call in callShows. Depending on its loadType, it either redraws the whole
 * list or appends a page, and ads are placed into the shared shows list through insertNativeAds.
 * With adMode 0, up to five native ads are loaded once in onCreate; above 0, a banner is built on
 * each resume and destroyed on each pause. Expanding search saves the list and page, and
 * collapsing it restores them.
 */
package com.zalrovan.filmstreamingvfog.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.film.core.listeners.GenreSelectedListener;
import app.film.core.listeners.ShowsAdListener;
import app.film.core.listeners.ShowsNativeAdListener;
import app.film.core.listeners.YearSelectedListener;
import app.film.core.adapters.ShowsAdapter;
import app.film.core.api.ApiService;
import app.movies.core.utils.EndlessScrollListener;
import app.film.core.models.ShowsResponse;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.zzoo;
import com.google.android.material.appbar.AppBarLayout;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.zalrovan.filmstreamingvfog.R;
import com.zalrovan.filmstreamingvfog.clients.RetrofitClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Paged two-column grid of series with genre and year filters and search. It uses native ads or a
 * banner depending on adMode.
 */
public class ShowsActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public RecyclerView showsList;
    public LinearLayout loadingContainer;
    /**
     * Series and UnifiedNativeAd entries in one list, shared with showsAdapter and filled by
     * loadShows and insertNativeAds.
     */
    public List<Object> shows;
    /**
     * Copy of shows taken when the search view expands, restored when it collapses.
     */
    public List<Object> savedShows;
    public ShowsAdapter showsAdapter;
    public int pageOffset = 0;
    /**
     * Last page requested; load_more raises it before asking and lowers it again if that request
     * fails.
     */
    public int page = 1;
    public int savedPage = 1;
    /**
     * Null until the search text changes, and passed to getShows as is.
     */
    public String query;
    public ApiService apiService;
    /** The newest shows request; the answers to earlier ones are dropped. */
    public Call<ShowsResponse> callShows;
    public String yearFilter = "all";
    public AppBarLayout appBar;
    public CoordinatorLayout.LayoutParams appBarParams;
    public Boolean filterVisible = false;
    public String genreFilter;
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    public AdLoader adLoader;
    /**
     * Index where the next ad goes; it carries across pages so appended ads keep their spacing,
     * and data_changed resets it to 8.
     */
    public int nextAdIndex = 8;
    public IronSourceBannerLayout bannerAd;
    public String adUnitId = "";
    public FrameLayout bannerContainer;
    public Spinner filterSpinner;
    /**
     * Taken from the "isbnr" extra; 0 loads native ads in onCreate, above 0 shows the banner in
     * onResume and onPause.
     */
    public int adMode = 0;
    public int counter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shows);

        toolbar = findViewById(R.id.toolbar);
        appBar = findViewById(R.id.topbar_toolbar);
        // Kept so onOptionsItemSelected can change the bar's height to show or hide the filters.
        appBarParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();

        apiService = RetrofitClient.getRetrofit().create(ApiService.class);

        filterSpinner = findViewById(R.id.genres_spinner);
        ArrayAdapter<CharSequence> genresAdapter = ArrayAdapter.createFromResource(this, R.array.genres, android.R.layout.simple_spinner_item);
        genresAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterSpinner.setAdapter(genresAdapter);
        filterSpinner.setOnItemSelectedListener(new GenreSelectedListener(ShowsActivity.this));

        filterSpinner = findViewById(R.id.year_spinner);
        ArrayAdapter<CharSequence> yearsAdapter = ArrayAdapter.createFromResource(this, R.array.years, android.R.layout.simple_spinner_item);
        yearsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        filterSpinner.setAdapter(yearsAdapter);
        filterSpinner.setOnItemSelectedListener(new YearSelectedListener(ShowsActivity.this));

        ActionBar actionBar = getSupportActionBar();
        getApplicationContext().getPackageName();
        actionBar.setTitle("Séries");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        shows = new ArrayList<>();
        savedShows = new ArrayList<>();

        Intent intent = getIntent();
        // getInt gives 0 when the extra is absent, which selects native ads.
        adMode = intent.getExtras().getInt("isbnr");

        bannerContainer = findViewById(R.id.irsBannerShows);

        showsList = findViewById(R.id.recycle_items);
        // Two columns, with the lookup below letting ad entries span both.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Ad entries span both columns; all others take one.
                return (showsAdapter.getItemViewType(position) == ShowsAdapter.AD) ? 2 : 1;
            }
        });
        showsList.setLayoutManager(layoutManager);

        // The "an" extra becomes the native ad unit id used below when adMode is 0.
        adUnitId = intent.getExtras().getString("an");;

        showsList.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The pre-increment raises the field before the call, so after page 1 the next
                // request asks for page 2; the listener's own page argument is not used.
                loadShows(++ShowsActivity.this.page, ShowsActivity.this.query, ShowsActivity.this.genreFilter, ShowsActivity.this.yearFilter, "load_more");
            }
        });

        showsAdapter = new ShowsAdapter(ShowsActivity.this, shows);
        showsList.setAdapter(showsAdapter);

        // The first request uses page 1, a null query, a null genre and the "all" year filter.
        loadShows(page, query, genreFilter, yearFilter, "first_load");

        // Native ads are used when the banner is off
        if (adMode == 0) {
            AdLoader.Builder builder = new AdLoader.Builder(this, adUnitId);
            builder.forUnifiedNativeAd(new ShowsNativeAdListener(ShowsActivity.this));
            builder.withAdListener(new ShowsAdListener(ShowsActivity.this));
            adLoader = builder.build();
            adLoader.loadAds(new AdRequest.Builder().build(), 5);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner path runs on every resume, but only when adMode is above 0.
        if (adMode > 0) {
            zzoo.onResume(this);

            zzoo.init(this, "YOUR_APP_KEY", new IronSource.AD_UNIT[]{IronSource.AD_UNIT.BANNER});

            bannerAd = zzoo.createBanner(this, ISBannerSize.BANNER);

            // MATCH_PARENT width and WRAP_CONTENT height stretch the banner across
            // bannerContainer, where it is added at index 0.
            FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            bannerContainer.addView(bannerAd, 0, bannerLayoutParams);
            zzoo.loadBanner(bannerAd, "Shows");
        }
    }

    // Places a loaded native ad every nine list entries, starting at nextAdIndex
    public static void insertNativeAds(ShowsActivity activity) {
        // With nextAdIndex starting at 8 and a step of 9, ads land at 8, 17, 26, ... of the
        // growing list, so eight entries come before each ad; e.g. 20 shows and 2 ads put ads at 8
        // and 17.
        final int ITEMS_PER_AD = 9;

        if (activity.nativeAds.size() > 0 && activity.shows.size() > 0)
        {
            for (UnifiedNativeAd ad : activity.nativeAds)
            {
                // An ad past the end is not placed, yet nextAdIndex still moves on; each call
                // walks all of nativeAds from the current index, so each appended page places the
                // ads again further down.
                if (activity.nextAdIndex < activity.shows.size())
                {
                    activity.shows.add(activity.nextAdIndex, ad);
                }
                activity.nextAdIndex = activity.nextAdIndex + ITEMS_PER_AD;
            }
        }
    }

    public final void loadShows(int page, String query, String genreFilter, String yearFilter, final String loadType) {
        // The loading view is looked up on every call and shown until the request answers.
        loadingContainer = findViewById(R.id.loading_container);
        loadingContainer.setVisibility(View.VISIBLE);

        // Assigned before enqueue so the callbacks can compare their call with it and ignore
        // answers to earlier requests.
        callShows = apiService.getShows(query, genreFilter, yearFilter, page);
        callShows.enqueue(new Callback<ShowsResponse>() {

            @Override
            public void onResponse(Call<ShowsResponse> call, Response<ShowsResponse> response) {
                if (call != callShows) return;
                if (response.isSuccessful()) {
                    // The list size before this page, used as the first position reported as
                    // inserted for load_more.
                    int start = shows.size();
                    shows.addAll(response.body().shows);
                    loadingContainer.setVisibility(View.GONE);

                    // first_load places no ads here; data_changed restarts ad placement at 8
                    // because the search handler has cleared shows before asking.
                    if (loadType.equals("first_load") || loadType.equals("data_changed")) {
                        if (loadType.equals("data_changed")) {
                            nextAdIndex = 8;
                            insertNativeAds(ShowsActivity.this);
                        }
                        showsAdapter.notifyDataSetChanged();
                    } else if (loadType.equals("load_more")) {
                        insertNativeAds(ShowsActivity.this);
                        showsAdapter.notifyItemRangeInserted(start, shows.size() - start);
                        // Shows an interstitial after each appended page.
                        zzoo.showInterstitial(ShowsActivity.this, null);
                    }
                } else {
                    // A non-2xx answer takes the same path as a transport failure, including the
                    // page rollback for load_more.
                    onFailure(call, new IOException("HTTP error"));
                }
            }

            @Override
            public void onFailure(Call<ShowsResponse> call, Throwable t) {
                if (call != callShows) return;
                // The page that failed is asked again by the next load_more.
                if (loadType.equals("load_more")) ShowsActivity.this.page--;
                // Hidden on failure as well, so the loading view never stays after a stale or
                // failed request is handled.
                loadingContainer.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.acbar, menu);

        final MenuItem searchMenuItem = menu.findItem(R.id.movies_searchview);
        menu.findItem(R.id.movies_filter);
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();

        final ImageView closeBtn = searchView.findViewById(R.id.search_close_btn);
        closeBtn.setEnabled(true);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String text) {
                // Each text change restarts at page 1 with an empty list, and the new call
                // replaces callShows, so answers to earlier keystrokes are dropped.
                page = 1;
                shows.clear();
                ShowsActivity.this.query = text;
                loadShows(page, text, genreFilter, yearFilter, "data_changed");
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String text) {
                return false;
            }
        });

        searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Copies the list, ads included, and the page before any search text clears them.
                savedShows.clear();
                savedShows.addAll(shows);
                savedPage = page;
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Puts back the list and page saved on expand; returning true lets the view
                // collapse.
                shows.clear();
                shows.addAll(savedShows);
                page = savedPage;
                showsAdapter.notifyDataSetChanged();
                return true;
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.movies_filter) {
            // Switches the filter bar between height 0, hidden, and 100 pixels, shown, then flips
            // the flag for the next press.
            appBarParams.height = (filterVisible) ? 0 : 100;
            appBar.setLayoutParams(appBarParams);

            filterVisible = !filterVisible;
        }

        if (item.getItemId() == android.R.id.home) {
            // The up arrow in the action bar closes this screen.
            finish();
        }

        // Returns true for every item, so each selection counts as handled here.
        return true;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Redraws the grid from the shows list after the framework restores view state.
        showsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Matches onResume: the banner is only set up when adMode is above 0.
        if (adMode > 0)
            zzoo.destroyBanner(bannerAd);

    }
}
