/*
 * Shows one movie's details from the extras of the launching intent, fills the text views and
 * loads the backdrop image, and sizes a grid of related movies to the screen width. The play
 * button takes one of two paths. When "prd" is 0 it opens PlayerActivity with the trailer URL.
 * Otherwise it asks the API for playback and opens PlaybackActivity with the returned id. Related
 * movies are requested by the formatted genre text. A banner is created and added in onResume and
 * destroyed in onPause, so the two calls come in pairs.
 */
package com.zalrovan.filmstreamingvfog.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.movies.core.api.ApiService;
import app.movies.core.listeners.RelatedMoviesCallback;
import app.movies.core.models.MoviesResponse;
import app.movies.core.models.PlaybackResponse;

import com.google.android.gms.internal.ads.zzoo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.zalrovan.filmstreamingvfog.R;
import com.zalrovan.filmstreamingvfog.clients.RetrofitClient;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MovieDetailsActivity extends AppCompatActivity {

    public TextView overviewView, genreView, ratingView, yearView,
            actorsView, directorView, runtimeView, titleView;

    public String title, trailerUrl;

    public ApiService movieApi;
    public ImageView movieBackdrop;
    public RecyclerView.Adapter adapter;
    public RecyclerView relatedList;

    public long movieId;

    public LinearLayout loadingLayout, reportLayout;

    public FrameLayout bannerContainer;
    public IronSourceBannerLayout adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_movie_details);


        titleView = findViewById(R.id.title);
        overviewView = findViewById(R.id.overview);
        genreView = findViewById(R.id.genre);
        ratingView = findViewById(R.id.rating);
        actorsView = findViewById(R.id.actors);
        directorView = findViewById(R.id.director);
        runtimeView = findViewById(R.id.runtime);
        yearView = findViewById(R.id.year);
        movieBackdrop = findViewById(R.id.backdrop);

        loadingLayout = findViewById(R.id.loading_dt);

        Intent intent = getIntent();

        // The intent must carry extras, since getExtras() returns null when it has none and every
        // read below would throw.
        title = intent.getExtras().getString("title");

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        firebaseAnalytics.setCurrentScreen(this,MovieDetailsActivity.class.getSimpleName(), title);

        String overview = intent.getExtras().getString("overview");

        String releaseYear = intent.getExtras().getString("date");

        String actors =  intent.getExtras().getString("actors");
        String director = intent.getExtras().getString("director");

        String genres = zzoo.genres(intent.getExtras().getString("genres"));

        movieId = intent.getExtras().getLong("id");

        trailerUrl = intent.getExtras().getString("trailer");

        // The rating arrives as text, so a missing or non-numeric value makes parseDouble throw
        // before any view is filled.
        Double rating = Double.parseDouble(intent.getExtras().getString("rating"));
        // getInt returns 0 when "prd" is absent, so an intent without it takes the trailer path on
        // play.
        Integer prd = intent.getExtras().getInt("prd");

        String backdrop = intent.getExtras().getString("backdrop");
        // The backdrop extra is appended directly, so it must be a path such as "/abc.jpg", giving
        // ".../w500/abc.jpg".
        String image = "https://image.tmdb.org/t/p/w500"+backdrop;



        String overviewText = zzoo.overview(overview);
        String yearText = zzoo.year(releaseYear);

        //Action Report detial
        reportLayout = findViewById(R.id.report);

        //Banner
        bannerContainer = findViewById(R.id.irsBanner);

        //Recycler
        relatedList = findViewById(R.id.recycle_related);

        relatedList.setHasFixedSize(true);
        relatedList.setNestedScrollingEnabled(false);

        DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        float dp = displayMetrics.widthPixels / displayMetrics.density;

        // Each column gets about 170dp. For example, 1080px at density 2.625 is about 411dp, and
        // 411 / 170 truncates to 2 columns. The screen must be at least 170dp wide, because a span
        // count of 0 is rejected by GridLayoutManager.
        int screenSize = (int) (dp / 170);

        RecyclerView.LayoutManager manager = new GridLayoutManager(this, screenSize);
        relatedList.setLayoutManager(manager);

        List<Object> movies = new ArrayList<>();

        movieApi = RetrofitClient.getRetrofit().create(ApiService.class);

        titleView.setText(title);

        // The placeholder shows until the download finishes, and fit() with centerInside() scales
        // the image to lie wholly inside the view's bounds.
        Picasso.get().load(image)
                .placeholder(getResources().getDrawable(R.drawable.slider_shmr))
                .fit()
                .centerInside()
                .into(movieBackdrop);
        overviewView.setText(overviewText);
        actorsView.setText(actors);
        directorView.setText(director);
        genreView.setText(genres);
        // Double.toString always shows a decimal point, so a rating of "8" is displayed as "8.0".
        ratingView.setText(rating.toString());
        yearView.setText(yearText);

        ImageView play = findViewById(R.id.movie_play_btn);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is shown first and each branch hides it again, including the failure
                // callback.
                loadingLayout.setVisibility(View.VISIBLE);
                if(prd == 0){
                    Intent intent = new Intent(getApplicationContext(),PlayerActivity.class);
                    // NEW_TASK is required because the start goes through the application context
                    // rather than this activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("trailer",trailerUrl);
                    loadingLayout.setVisibility(View.INVISIBLE);
                    getApplicationContext().startActivity(intent);
                } else {
                    // The request is asynchronous, and Retrofit delivers its callbacks on the main
                    // thread, so they may touch views directly.
                    movieApi.getPlayback(0, 0,movieId).enqueue(new Callback<PlaybackResponse>() {
                        @Override
                        public void onResponse(Call<PlaybackResponse> call, Response<PlaybackResponse> response) {
                            if(response.isSuccessful()){
                                Intent intent = new Intent(getApplicationContext(),PlaybackActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("id",response.body().id);
                                loadingLayout.setVisibility(View.INVISIBLE);
                                getApplicationContext().startActivity(intent);
                            } else {
                                // A non-2xx reply is sent through onFailure so that it hides the
                                // spinner the same way a network error does.
                                onFailure(call, new IOException("HTTP " + response.code()));
                            }
                        }

                        @Override
                        public void onFailure(Call<PlaybackResponse> call, Throwable throwable) {
                            loadingLayout.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        });

        // The formatted genre text must be non-null. When it is empty, no related request is made
        // and the grid stays empty.
        if(genres.length() > 0){

            Call<MoviesResponse> related = movieApi.getRelatedMovies(genres);
            related.enqueue(new RelatedMoviesCallback(MovieDetailsActivity.this, relatedList));


        }

    }

    @Override
    public void onResume() {
        super.onResume();
        zzoo.onResume(this);
        // Each resume creates a fresh banner and inserts it at index 0 of the container.
        zzoo.init(this,"YOUR_APP_KEY", new IronSource.AD_UNIT[]{IronSource.AD_UNIT.BANNER});

        adView = zzoo.createBanner(this, ISBannerSize.BANNER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        bannerContainer.addView(adView, 0,params);
        zzoo.loadBanner(adView,"Home");
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume always runs before onPause, so adView here is the banner created on the latest
        // resume.
        zzoo.destroyBanner(adView);
    }
}
