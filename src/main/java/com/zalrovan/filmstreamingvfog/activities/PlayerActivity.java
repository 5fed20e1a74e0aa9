/*
 * Plays a YouTube trailer in a lifecycle-bound player view, taking the video id from the "trailer"
 * intent extra and loading it from the start once the embedded player reports ready. Back presses
 * open a confirmation dialog, and only its positive button leaves the activity, through the back
 * dispatcher.
 */
package com.zalrovan.filmstreamingvfog.activities;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.zzoo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;
import com.zalrovan.filmstreamingvfog.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class PlayerActivity extends AppCompatActivity {
    public String videoId = "dS_EhO8wKyQ";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        zzoo.showInterstitial(this,null);

        videoId = this.getIntent().getExtras().getString("trailer");

        // A null or empty extra falls back to the same default id as the field initializer;
        // getExtras() itself must be non-null or the line above throws.
        if (videoId == null || videoId.length()<=0){
            videoId = "dS_EhO8wKyQ";
        }
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);


        // Must run before the listener is attached, as the view's player is taken from
        // youTubePlayerView.legacyTubePlayerView just below.
        getLifecycle().addObserver(youTubePlayerView);

        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // videoId is read when the player becomes ready, so the extra or default chosen
                // above is what loads; 0 starts at zero seconds.
                youTubePlayer.loadVideo(videoId, 0);
            }
        };
        youTubePlayerView.legacyTubePlayerView.getYouTubePlayer$core_release().addListener(listener);
        zzoo.loadInterstitial();

        FirebaseAnalytics.getInstance(this).setCurrentScreen(
                this, PlayerActivity.class.getSimpleName(),
               "Player");
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On SDK_INT 25 (N_MR1) and below the override configuration is dropped and not passed to
        // the superclass.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            return;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onBackPressed() {
        final LovelyStandardDialog alertDialog = new LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.HORIZONTAL);
        int topColor = ContextCompat.getColor(alertDialog.dialogView.getContext(), R.color.netflixDarkGrey);
        alertDialog.findView(com.yarolegovich.lovelydialog.R.id.ld_color_area).setBackgroundColor(topColor);
        alertDialog.setButtonsColorRes(R.color.netflixRed);
        alertDialog.titleView.setVisibility(View.VISIBLE);
        alertDialog.titleView.setText("Youtube Video Trailer");
        alertDialog.titleView.setTextColor(Color.WHITE);
        alertDialog.messageView.setVisibility(View.VISIBLE);
        alertDialog.messageView.setText( "Voulez-Vous vraiment terminer la lecture ? ");
        alertDialog.setPositiveButton("Oui", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial call receives null as the player, since this activity has no
                // ExoPlayer.
                zzoo.showInterstitial(PlayerActivity.this,null);
                stopVideo();
            }
        });

        alertDialog.setNegativeButton( "Annuler", null);
        alertDialog.dialog.show();
    }

    private void stopVideo() {
        // The dispatcher's fallback is the platform back handling, not this class's override, so
        // the default back action runs without showing the dialog again.
        this.getOnBackPressedDispatcher().onBackPressed();
    }
}
