package com.zalrovan.filmstreamingvfog.activities;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import b.a.a.a.b.f_2;
import b.d.b.a.w0;
import b.k.a.c_2;
import b.k.a.d_2;

import com.google.android.gms.internal.ads.zzoo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrovan.filmstreamingvfog.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class PlayerActivity extends AppCompatActivity {
    public String videoId = "dS_EhO8wKyQ";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        zzoo.a((Activity) this,(w0) null);

        // The intent must carry extras; a missing or empty "trailer" string falls back to the
        // default video id.
        videoId = this.getIntent().getExtras().getString("trailer");

        if (videoId == null || videoId.length()<=0){
            videoId = "dS_EhO8wKyQ";
        }
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);


        // Must run before the listener is attached, as the view's player is taken from
        // youTubePlayerView.a just below.
        getLifecycle().addObserver(youTubePlayerView);

        b.a.a.a.b.h.a listener = new b.a.a.a.b.h.a() {
            @Override
            public void b(f_2 youTubePlayer) {
                youTubePlayer.b(videoId, 0);
            }
        };
        youTubePlayerView.a.getYouTubePlayer$core_release().b(listener);
        zzoo.e();

        FirebaseAnalytics.getInstance(this).setCurrentScreen(
                this, PlayerActivity.class.getSimpleName(),
               "Player");
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On SDK_INT 25 and below the override configuration is dropped and not passed to the
        // superclass.
        if (Build.VERSION.SDK_INT <= 25) {
            return;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public void onBackPressed() {
        final c_2 alertDialog = new c_2(this, c_2.a.HORIZONTAL);
        int topColor = ContextCompat.getColor(alertDialog.b_4.getContext(), R.color.netflixDarkGrey);
        alertDialog.a(d_2.ld_color_area).setBackgroundColor(topColor);
        alertDialog.b(R.color.netflixRed);
        alertDialog.d_4.setVisibility(View.VISIBLE);
        alertDialog.d_4.setText("Youtube Video Trailer");
        alertDialog.d_4.setTextColor(-1);
        alertDialog.e.setVisibility(View.VISIBLE);
        alertDialog.e.setText( "Voulez-Vous vraiment terminer la lecture ? ");
        // Only "Oui" ends the activity; "Annuler" just closes the dialog.
        alertDialog.b("Oui", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zzoo.a((Activity) PlayerActivity.this,(w0) null);
                stopVideo();
            }
        });

        alertDialog.a( "Annuler", null);
        alertDialog.a_4.show();
    }

    private void stopVideo() {
        this.getOnBackPressedDispatcher().onBackPressed();
    }
}
