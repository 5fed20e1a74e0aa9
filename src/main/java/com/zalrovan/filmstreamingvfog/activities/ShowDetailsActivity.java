/*
 * Shows one series' details from the launching intent's extras, then fetches its seasons and
 * episodes and lists the episodes under a season spinner. onCreate fills the header views, builds
 * the spinner and episode list, and enqueues the details request. Its response fills the shared
 * items and seasons lists, starts loading up to five native ads and selects the last season, which
 * fires the spinner listener. That listener either reuses episodes already in items, placing the
 * ads again through insertNativeAds, or requests the season and hands the answer to
 * SeasonSelectedCallback. The play button opens PlayerActivity with the trailer extra.
 */
package com.zalrovan.filmstreamingvfog.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.film.core.listeners.ShowDetailsAdListener;
import app.film.core.listeners.ShowDetailsNativeAdListener;
import app.film.core.listeners.SeasonSelectedCallback;
import app.film.core.adapters.EpisodesAdapter;
import app.film.core.api.ApiService;
import app.film.core.models.Episode;
import app.film.core.models.Season;
import app.film.core.models.SeasonsResponse;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.zzoo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.zalrovan.filmstreamingvfog.R;
import com.zalrovan.filmstreamingvfog.clients.RetrofitClient;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

public class ShowDetailsActivity extends AppCompatActivity {
    public TextView titleView;
    public TextView overviewView;
    public TextView genreView;
    public TextView imdbView;
    public TextView yearView;
    public ImageView backdropView;
    public TextView seasonsView;
    public String trailerUrl;
    public RecyclerView.Adapter episodesAdapter;
    /**
     * Episodes from the details response and the ads placed by insertNativeAds share this one
     * list, which the episode adapter is given in onCreate.
     */
    public List<Object> items = new ArrayList<>();
    public RecyclerView episodesList;
    public LinearLayout loadingContainer;
    public ArrayAdapter<Season> seasonAdapter;
    /**
     * Backs seasonAdapter and stays empty until the details response arrives, so the spinner
     * starts with no entries.
     */
    public List<Season> seasons = new ArrayList<>();
    public Spinner seasonSpinner;
    public ApiService apiService;
    /**
     * Read by insertNativeAds, which removes these ads from items before placing them again.
     */
    public List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    public AdLoader adLoader;
    public int selectedIndex;
    public IronSourceBannerLayout bannerAd;
    public FrameLayout bannerContainer;
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_details);

        titleView = findViewById(R.id.s_title);
        overviewView = findViewById(R.id.s_overview);
        genreView = findViewById(R.id.s_genre);
        imdbView = findViewById(R.id.s_imdb);
        yearView = findViewById(R.id.s_year);
        backdropView = findViewById(R.id.s_backdrop);
        seasonsView = findViewById(R.id.seasons);
        bannerContainer = findViewById(R.id.irsBannerShowDetails);

        Intent intent = getIntent();
        // The launching intent must carry extras, since getExtras() returns null otherwise and
        // this call throws.
        title = intent.getExtras().getString("title");

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, ShowDetailsActivity.class.getSimpleName(), title);

        titleView.setText(title);

        // The backdrop extra is appended to a fixed image base, so a path such as /abc.jpg becomes
        // .../t/p/w500/abc.jpg.
        String backdropPath = "https://image.tmdb.org/t/p/w500" + intent.getExtras().getString("backdrop");
        // fit() waits until backdropView is measured, and centerInside scales the image to lie
        // inside it without cropping.
        Picasso.get().load(backdropPath).fit().centerInside().into(backdropView);

        String overview = zzoo.overview(intent.getExtras().getString("overview"));
        overviewView.setText(overview);

        String genres = zzoo.genres(intent.getExtras().getString("genres"));
        genreView.setText(genres);

        // The rating arrives as text; parseDouble throws for null or non-numeric text, and the
        // view shows the parsed form, e.g. "7" becomes "7.0".
        double rating = Double.parseDouble(intent.getExtras().getString("rating"));
        imdbView.setText(String.valueOf(rating));

        String date = zzoo.year(intent.getExtras().getString("date"));
        yearView.setText(date);

        trailerUrl = intent.getExtras().getString("trailer");

        loadingContainer = findViewById(R.id.loading_container);
        seasonSpinner = findViewById(R.id.season_slct);
        // SRC_ATOP tints only the drawn pixels of the spinner background with the white color.
        seasonSpinner.getBackground().setColorFilter(getResources().getColor(R.color.netflixWhite), PorterDuff.Mode.SRC_ATOP);
        // The adapter wraps the seasons list itself, so the later addAll plus notifyDataSetChanged
        // shows the new seasons; ArrayAdapter shows each Season through its toString().
        seasonAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, seasons);
        seasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Runs on each season choice, including the one made by setSelection after the details
        // response.
        seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadingContainer.setVisibility(View.VISIBLE);

                ((TextView) parent.getChildAt(0)).setTextColor(Color.GRAY);
                // Its number is matched against Episode.seasonNumber below, and its id and number
                // go to getEpisodes.
                Season selectedSeason = (Season) parent.getSelectedItem();

                // Episodes of this season may already be in the list
                boolean itemDataExists = false;
                // Ads share items with episodes, so only entries whose class is exactly Episode
                // are compared.
                for (Object i : items) {
                    if (i.getClass() == Episode.class) {
                        if (((Episode) i).seasonNumber == selectedSeason.number) {
                            itemDataExists = true;
                            break;
                        }
                    }
                }

                // When the season's episodes are present, the adapter is pointed at items again
                // and the ads are placed again before redrawing; otherwise the request's answer
                // goes to SeasonSelectedCallback with this activity and the season.
                if (itemDataExists) {
                    EpisodesAdapter adapter = (EpisodesAdapter) episodesAdapter;
                    adapter.items = items;
                    insertNativeAds();
                    adapter.notifyDataSetChanged();
                } else {
                    apiService.getEpisodes(selectedSeason.id, selectedSeason.number).enqueue(new SeasonSelectedCallback(ShowDetailsActivity.this, selectedSeason));
                }

                loadingContainer.setVisibility(View.GONE);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        seasonSpinner.setAdapter(seasonAdapter);

        // getInt returns 0 when the "vid" extra is absent, and that value is sent as the show id.
        int vid = intent.getExtras().getInt("vid");

        episodesList = findViewById(R.id.recycle_episodes);
        episodesList.setNestedScrollingEnabled(false);
        // One column with every span size 1, so each entry, episode or ad, fills a whole row.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        episodesList.setLayoutManager(layoutManager);
        episodesAdapter = new EpisodesAdapter(ShowDetailsActivity.this, items);
        episodesList.setAdapter(episodesAdapter);

        // The spinner listener uses this service too; seasons, and so any selection, come only
        // from the response of the call made with it here.
        apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        Call<SeasonsResponse> call = apiService.getShowDetails(vid);
        call.enqueue(new Callback<SeasonsResponse>() {
            @Override
            public void onResponse(Call<SeasonsResponse> call, Response<SeasonsResponse> response) {
                // An unsuccessful HTTP status leaves the screen unchanged; only transport errors
                // reach onFailure.
                if(response.isSuccessful()) {
                    // Both lists from the body must be non-null, since size() and addAll are
                    // called on them.
                    List<Season> seasons = response.body().seasons;
                    List<Episode> episodes = response.body().episodes;
                    // 0 or 1 season reads "Saison" and 2 or more read "Saisons", e.g. "1 Saison",
                    // "2 Saisons".
                    seasonsView.setText(seasons.size()<2 ? seasons.size() + " Saison" : seasons.size() + " Saisons");
                    // The episodes of every season in the response go into items, which is where
                    // the spinner listener later finds them.
                    items.addAll(episodes);

                    AdLoader.Builder builder = new AdLoader.Builder(ShowDetailsActivity.this, "YOUR_AD_UNIT_ID");
                    builder.forUnifiedNativeAd(new ShowDetailsNativeAdListener(ShowDetailsActivity.this));
                    builder.withAdListener(new ShowDetailsAdListener(ShowDetailsActivity.this));
                    adLoader = builder.build();
                    // Asks for up to five native ads; the listeners built above are given this
                    // activity.
                    adLoader.loadAds(new AdRequest.Builder().build(), 5);

                    // The outer field is named in full because the local seasons shadows it here.
                    ShowDetailsActivity.this.seasons.addAll(seasons);
                    seasonAdapter.notifyDataSetChanged();

                    // Selects the last season, e.g. index 2 for three seasons.
                    seasonSpinner.setSelection(seasons.size()-1);
                }
            }

            @Override
            public void onFailure(Call<SeasonsResponse> call, Throwable t) {
                // Only logged; the header keeps its intent data while the spinner and list stay
                // empty.
                t.printStackTrace();
            }
        });

        ImageView playBtn = findViewById(R.id.play_btn);
        playBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent trailerIntent = new Intent(getApplicationContext(), PlayerActivity.class);
                // NEW_TASK is set because the start goes through the application, not this
                // activity.
                trailerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                trailerIntent.putExtra("trailer", trailerUrl);
                getApplication().startActivity(trailerIntent);
            }
        });
    }

    // Places a loaded native ad every five list entries
    public final void insertNativeAds() {
        // Ads go at indexes 0, 5, 10, ... of the growing list, so each gap holds four original
        // entries; e.g. 8 episodes and 2 ads give ad, e1..e4, ad, e5..e8.
        final int ITEMS_PER_AD = 5;
        int nextAdIndex = 0;

        // The ads placed before are taken out first, so each ad is in the list once.
        items.removeAll(nativeAds);
        if (nativeAds.size() > 0 && items.size() > 0)
        {
            for (UnifiedNativeAd ad : nativeAds)
            {
                // An ad whose index is past the end is not placed, but the index still advances,
                // so every later ad in the loop lands past the end as well.
                if (nextAdIndex < items.size())
                {
                    items.add(nextAdIndex, ad);
                }
                nextAdIndex = nextAdIndex + ITEMS_PER_AD;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (bannerAd != null)
            zzoo.destroyBanner(bannerAd);
    }

    @Override
    public void onResume() {
        super.onResume();
        zzoo.onResume(this);
    }
}
