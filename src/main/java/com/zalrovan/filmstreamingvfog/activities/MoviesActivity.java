/*
 * Shows a paged two-column grid of movies, filtered by search text, genre and year. Each filter
 * change or scroll to the end goes through loadMovies. loadMovies keeps only its newest call in
 * moviesCall and ignores answers to older ones. It appends results to the movies list, which the
 * adapter shares. Its mode string decides whether native ads are inserted and how the adapter is
 * notified. The "isbnr" extra selects the ad type: 0 loads native ads placed inside the list, and
 * any larger value shows a banner that is created in onResume and destroyed in onPause.
 */
package com.zalrovan.filmstreamingvfog.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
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

import app.movies.core.adapters.MoviesAdapter;
import app.movies.core.api.ApiService;
import app.movies.core.listeners.GenreSelectedListener;
import app.movies.core.listeners.NativeAdsListener;
import app.movies.core.listeners.NativeAdsLoadedListener;
import app.movies.core.listeners.YearSelectedListener;
import app.movies.core.models.MoviesResponse;
import app.movies.core.utils.EndlessScrollListener;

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

public class MoviesActivity extends AppCompatActivity {

    /**
     * Built only when adMode is 0.
     */
    public AdLoader adLoader;
    public Toolbar toolbar;
    public AppBarLayout appBar;
    public CoordinatorLayout.LayoutParams appBarParams;

    public ApiService movieApi;
    /** The newest movies request; the answers to earlier ones are dropped. */
    public Call<MoviesResponse> moviesCall;
    public RecyclerView moviesList;
    public MoviesAdapter adapter;
    public FrameLayout bannerContainer;


    public LinearLayout loadingContainer;

    public String query, genreFilter, yearFilter, adUnitId = "";
    /**
     * pageNumber is the last page requested. savedPageNumber holds it while the search view is
     * expanded.
     */
    public int pageNumber = 1, savedPageNumber = 1;

    public Spinner genreSpinner;
    /**
     * movies is the adapter's backing list and mixes movie results with UnifiedNativeAd objects.
     * savedMovies is the snapshot restored when the search collapses.
     */
    public List<Object> movies, savedMovies;
    public Boolean filterVisible;
    public int index, offset;

    public IronSourceBannerLayout adView;
    public List<UnifiedNativeAd> nativeAds;

    /**
     * The index where the next native ad is inserted. It starts at 8, advances by 9 and is reset
     * to 8 on a data_changed load.
     */
    public int adPosition = 8;
    public int adMode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies);

        // query and yearFilter stay null until a search or selection sets them, and they are
        // passed to getMovies as they are.
        genreFilter = "all";
        filterVisible = false;
        nativeAds = new ArrayList<>();
        movieApi = RetrofitClient.getRetrofit().create(ApiService.class);
        toolbar = findViewById(R.id.toolbar);
        appBar = findViewById(R.id.topbar_toolbar);

        appBarParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();

        ActionBar actionBar = getSupportActionBar();
        getApplicationContext().getPackageName();
        actionBar.setTitle("Liste des films");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        movies = new ArrayList<>();
        savedMovies = new ArrayList<>();

        Intent intent = getIntent();
        // The intent must carry extras, because getExtras() returns null otherwise and this read
        // would throw.
        adMode = intent.getExtras().getInt("isbnr");

        bannerContainer = findViewById(R.id.irsBannerMovies);
        moviesList = findViewById(R.id.recycle_items);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View types above 1 fill both columns, and all others fill one. The lookup runs
                // only during layout, after the adapter is assigned below.
                return adapter.getItemViewType(position) > 1 ? 2 : 1;
            }
        });

        adUnitId = intent.getExtras().getString("an");

        moviesList.setLayoutManager(gridLayoutManager);

        moviesList.addOnScrollListener(new EndlessScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page is bumped before the request. A failed load_more steps it back so that
                // the same page is asked for again.
                pageNumber++;
                loadMovies(Integer.toString(pageNumber), query, yearFilter, genreFilter,"load_more");
            }
        });

        adapter = new MoviesAdapter(this,movies);

        moviesList.setAdapter(adapter);

        genreSpinner = findViewById(R.id.genres_spinner);
        ArrayAdapter<CharSequence> genresAdapter = ArrayAdapter.createFromResource(this,R.array.genres,
                android.R.layout.simple_spinner_item);
        genresAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genreSpinner.setAdapter(genresAdapter);
        genreSpinner.setOnItemSelectedListener(new GenreSelectedListener(this));

        // The field is reassigned to the year spinner, so from here on genreSpinner refers to the
        // year spinner.
        genreSpinner = findViewById(R.id.year_spinner);

        ArrayAdapter<CharSequence> yearsAdapter = ArrayAdapter.createFromResource(this,R.array.years,
                android.R.layout.simple_spinner_item);
        yearsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genreSpinner.setAdapter(yearsAdapter);
        genreSpinner.setOnItemSelectedListener(new YearSelectedListener(this));

        // The first request uses page "1", a null query and year, and the genre "all".
        loadMovies(Integer.toString(pageNumber), query, yearFilter, genreFilter,"first_load");

        if (adMode == 0) {

        adLoader = new AdLoader.Builder(this,adUnitId)
                .forUnifiedNativeAd(new NativeAdsLoadedListener(this))
                .withAdListener(new NativeAdsListener(this))
                .build();

        // Asks for up to 5 native ads, and their listeners receive this activity.
        adLoader.loadAds(new AdRequest.Builder().build(),5);
        }
    }

    // Inserts the loaded native ads into the list, one every nine positions.
    public static void addNativeAds(MoviesActivity activity){

        // Nothing is inserted until both lists hold items. Each call walks the whole nativeAds
        // list, so every ad is placed again from the current adPosition onward. An index past the
        // end is skipped, but adPosition still advances. For example, with 20 movies, 2 ads and
        // adPosition 8, the ads go in at 8 and 17, the size becomes 22 and adPosition becomes 26.
        if(activity.nativeAds.size() > 0 && activity.movies.size() > 0){

            for (UnifiedNativeAd ad: activity.nativeAds) {
                if(activity.adPosition < activity.movies.size()){
                    activity.movies.add(activity.adPosition, ad);
                }
                activity.adPosition += 9;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner exists only in banner mode, and the same guard is kept in onPause.
        if (adMode > 0) {
        zzoo.onResume(this);
        zzoo.init(this,"YOUR_APP_KEY", new IronSource.AD_UNIT[]{IronSource.AD_UNIT.BANNER});

        adView = zzoo.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        bannerContainer.addView(adView, 0,params);
        zzoo.loadBanner(adView,"Movies");
        }
    }

    /**
     * mode is "first_load", "data_changed" or "load_more". With any other value the results are
     * added without notifying the adapter.
     */
    public final void loadMovies(String pageNumber, String query, String date, String genre, final String mode){

        loadingContainer = findViewById(R.id.loading_container);
        // The spinner stays visible until the newest call answers, because stale callbacks return
        // before they hide it.
        loadingContainer.setVisibility(View.VISIBLE);

        (moviesCall = movieApi.getMovies(query, date, genre, pageNumber)).enqueue(new Callback<MoviesResponse>() {
            @Override
            public void onResponse(Call<MoviesResponse> call, Response<MoviesResponse> response) {
                // Dropping stale replies stops a slow answer from being appended to a newer list.
                // For example, if "a" and then "ab" are typed, a late reply for "a" is ignored.
                if (call != moviesCall) return;

                if(response.isSuccessful()){
                    // start is taken before the append, so the inserted range begins at the first
                    // new row. With 20 rows and 20 results, the range starts at 20, and its length
                    // also counts any ads placed by addNativeAds.
                    int start = movies.size();
                    movies.addAll(response.body().results);

                    // The caller cleared the list before this load, so ad placement restarts at 8
                    // and the whole data set is refreshed.
                    if(mode.equals("data_changed")){
                        adPosition=8;

                        addNativeAds(MoviesActivity.this);
                        adapter.notifyDataSetChanged();
                    } else if(mode.equals("first_load")){
                        adapter.notifyDataSetChanged();

                    } else if(mode.equals("load_more")){
                        addNativeAds(MoviesActivity.this);
                        adapter.notifyItemRangeInserted(start, movies.size() - start);
                        // An interstitial is requested after each additional page has been
                        // appended.
                        zzoo.showInterstitial(MoviesActivity.this, null);
                    }

                    loadingContainer.setVisibility(View.GONE);

                } else {
                    // Routing HTTP errors through onFailure gives them the same page rollback and
                    // spinner handling as network errors.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }

            }

            @Override
            public void onFailure(Call<MoviesResponse> call, Throwable throwable) {
                // A stale failure must neither step back the page nor hide the spinner that
                // belongs to the newer request.
                if (call != moviesCall) return;
                // The page that failed is asked again by the next load_more.
                if (mode.equals("load_more")) MoviesActivity.this.pageNumber--;
                loadingContainer.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.acbar, menu);

        final MenuItem searchItem = menu.findItem(R.id.movies_searchview);
        MenuItem filterItem = menu.findItem(R.id.movies_filter);

        SearchView searchView = (SearchView) searchItem.getActionView();
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setEnabled(true);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView, and results are already loaded
                // on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each keystroke restarts from page 1 on an emptied list and loads with
                // data_changed.
                pageNumber = 1;
                movies.clear();
                query = newText;
                loadMovies(Integer.toString(pageNumber), query, yearFilter, genreFilter,"data_changed");
                return false;
            }
        });

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Expanding the search saves the current list, ads included, and the page, so that
                // collapsing can restore them without a request.
                savedMovies.clear();
                savedMovies.addAll(movies);
                savedPageNumber = pageNumber;
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Collapsing restores the saved rows and page and refreshes the whole adapter.
                movies.clear();
                movies.addAll(savedMovies);
                pageNumber = savedPageNumber;
                adapter.notifyDataSetChanged();
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == R.id.movies_filter) {

            if(filterVisible){

                // A height of 0 collapses the app bar, and 100 is in pixels because LayoutParams
                // heights are pixel values. filterVisible starts as false, so the first press
                // shows the bar.
                appBarParams.height = 0;
                appBar.setLayoutParams(appBarParams);

            } else {

                appBarParams.height = 100;
                appBar.setLayoutParams(appBarParams);

            }
            filterVisible = !filterVisible;
        }

        // The home item is the up arrow enabled in onCreate.
        if(item.getItemId() == android.R.id.home){
            finish();
        }

        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adMode>0) {
            zzoo.destroyBanner(adView);
        }
    }
}
