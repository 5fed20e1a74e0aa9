package com.zalrovan.filmstreamingvfog.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import b.app.core.model.Quality;
import b.app.core.model.Source;
import b.app.core.network.ApiService;
import b.app.core.network.RequestInterceptor;
import b.app.core.player.QualityAdapter;
import b.app.core.player.QualitySelectedListener;
import b.app.core.player.SourceAdapter;
import b.app.core.player.SourceSelectedListener;
import b.app.core.player.StreamCallback;
import b.d.b.a.e0;
import b.d.b.a.f0;
import b.d.b.a.i1.t;
import b.d.b.a.k1.c_2;
import b.d.b.a.m0;
import b.d.b.a.m1.l;
import b.d.b.a.m1.m;
import b.d.b.a.n0;
import b.d.b.a.n1.b0;
import b.d.b.a.p;
import b.d.b.a.p0;
import b.d.b.a.q;
import b.d.b.a.q0;
import b.d.b.a.w;
import b.d.b.a.w0;
import b.d.b.a.x0;
import b.d.b.a.y;
import b.d.b.a.z;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.internal.ads.zzoo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;
import com.zalrovan.filmstreamingvfog.R;
import com.zalrovan.filmstreamingvfog.interfaces.TestClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlaybackActivity extends AppCompatActivity implements q0.a {
    public static native String SGN5(Context c, String str);
    public PlayerView playerView;
    public w0 player;
    public String userAgent ="Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:73.0) Gecko/20100101 Firefox/73.0";

    public ApiService apiService;
    public String contentId;
    public String videoUrl;
    public String subtitleUrl;
    public boolean playWhenReady = true;
    public int resumeWindowIndex = 0;
    public long resumePosition = 0;
    public Spinner qualitySpinner;
    public Spinner sourceSpinner;
    public ArrayAdapter<Quality> qualityAdapter;
    public TextView positionView;
    public ArrayAdapter<Source> sourceAdapter;
    public DefaultTimeBar timeBar;
    public List<Quality> qualityItems= new ArrayList<>();
    public List<Source> sourceItems= new ArrayList<>();
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags are set before setContentView, since a window feature cannot be
        // requested once content has been added.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024,1024);
        this.setContentView(R.layout.activity_playback);
        this.playerView = this.findViewById(R.id.fsvf_player);
        this.playerView.setShowBuffering(2);
        this.intent =this.getIntent();
        // The launching intent must carry extras with an "id" string; a missing extras bundle
        // throws here, and a null id reaches SGN5 and the interceptor check.
        this.contentId=this.intent.getExtras().getString("id");
        qualitySpinner = findViewById(R.id.q1);
        sourceSpinner = findViewById(R.id.s1);

        qualitySpinner.getBackground().setColorFilter( getResources().getColor( R.color.netflixRed ), PorterDuff.Mode.SRC_ATOP );

        qualityAdapter= new QualityAdapter(this,this, android.R.layout.simple_spinner_item, qualityItems);

        qualityAdapter.setDropDownViewResource(R.layout.textview_spinner);
        qualitySpinner.setOnItemSelectedListener(new QualitySelectedListener(this));
        qualitySpinner.setAdapter(qualityAdapter);

        sourceSpinner.getBackground().setColorFilter( getResources().getColor( R.color.netflixRed ), PorterDuff.Mode.SRC_ATOP );

        sourceAdapter= new SourceAdapter(this,this, android.R.layout.simple_spinner_item, sourceItems);
        sourceAdapter.setDropDownViewResource(R.layout.textview_spinner);
        sourceSpinner.setOnItemSelectedListener(new SourceSelectedListener(this));
        sourceSpinner.setAdapter(sourceAdapter);
        positionView =findViewById(R.id.exo_position);

        // The stream address is derived from the content id and requested only after both spinners
        // are bound, because StreamCallback may fill their lists.
        String serverUrl= SGN5(this,this.contentId);

        // build the shared Retrofit instance on first use
        if (TestClient.retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(TestClient.bu());
            retrofitBuilder.client(TestClient.httpClient);
            // Callbacks run on the main thread, as they do by default on Android.
            retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
            Gson gson = new Gson();
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            retrofitBuilder.addConverterFactory(converterFactory);
            TestClient.retrofit = retrofitBuilder.build();
        }
        apiService = TestClient.retrofit.create(ApiService.class);
        apiService.getStream(serverUrl).enqueue(new StreamCallback(this));
        // Every change of the shown position updates resumePosition, so a released player can be
        // rebuilt at the last displayed time.
        positionView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                setResumePositionFromText(s.toString());
            }
        });
        timeBar=  findViewById(R.id.exo_progress);

        // When a scrub stops, resumePosition takes the scrubbed position even if the scrub was
        // canceled.
        timeBar.w.add(new b.d.b.a.l1.n.a() {
            @Override
            public void a(b.d.b.a.l1.n timeBar, long position) {

            }

            @Override
            public void a(b.d.b.a.l1.n timeBar, long position, boolean canceled) {
                resumePosition =  position;
            }

            @Override
            public void b(b.d.b.a.l1.n timeBar, long position) {

            }
        });
        zzoo.a(this,player);

        FirebaseAnalytics.getInstance(this).setCurrentScreen(  this, PlaybackActivity.class.getSimpleName(),"Player");
    }
    /**
     * Playback is released only when "Oui" is pressed; "Annuler" has no listener and just closes
     * the dialog.
     */
    @Override
    public void onBackPressed() {
        final LovelyStandardDialog alertDialog = new LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.HORIZONTAL);
        int topColor = ContextCompat.getColor(alertDialog.dialogView.getContext(), R.color.netflixDarkGrey);
        alertDialog.findView(com.yarolegovich.lovelydialog.R.id.ld_color_area).setBackgroundColor(topColor);
        alertDialog.setButtonsColorRes(R.color.netflixRed);
        alertDialog.titleView.setVisibility(View.VISIBLE);
        alertDialog.titleView.setText("Lecteur Vid\u00e9o");
        alertDialog.titleView.setTextColor(-1);
        alertDialog.messageView.setVisibility(View.VISIBLE);
        alertDialog.messageView.setText( "Voulez-Vous vraiment terminer la lecture ? ");
        alertDialog.setPositiveButton("Oui", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPlayback();
                zzoo.a(PlaybackActivity.this,player);

                PlaybackActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });

        alertDialog.setNegativeButton( "Annuler", null);
        alertDialog.dialog.show();
    }
    private void finishPlayback() {
        releasePlayer();
    }

    /**
     * Parses "m:ss" or "h:mm:ss" into milliseconds, e.g. "1:02:03" gives (3600 + 120 + 3) * 1000 =
     * 3,723,000. Text without a colon after its first character, or with any other number of
     * parts, leaves resumePosition unchanged. A non-numeric part throws NumberFormatException. The
     * product is int arithmetic, so it overflows past 2,147,483,647 ms (about 596 hours).
     */
    private void setResumePositionFromText(String positionText) {
        if (positionText.indexOf(":") > 0) {
            String[] split = positionText.split(":");
            if (split.length == 2) {
                int minutes = Integer.parseInt(split[0]) * 60;
                int seconds = Integer.parseInt(split[1]);
                this.resumePosition = (minutes + seconds) * 1000;
            }

            if (split.length == 3) {
                int hours = Integer.parseInt(split[0]) * 60 * 60;
                int minutes = Integer.parseInt(split[1]) * 60;
                int seconds = Integer.parseInt(split[2]);
                this.resumePosition = (hours + minutes + seconds) * 1000;
            }
        }
    }
    /**
     * When b0.a_4 exceeds 23 the player lives from onStart to onStop; otherwise from onResume to
     * onPause. The checks in these four callbacks must stay paired.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (b0.a_4 > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        playerView.setSystemUiVisibility(4871);
        // Read as a_4 <= 23 OR (no player AND a video URL is known). The second part recreates the
        // player on resume once the stream URL has arrived after onStart.
        if (b0.a_4 <= 23 || player == null && !TextUtils.isEmpty(videoUrl)) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (b0.a_4 <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (b0.a_4 > 23) {
            releasePlayer();
        }
    }
    public void initializePlayer() {
//conversion subtitle srt to vtt
 if (!TextUtils.isEmpty(subtitleUrl)) {
            subtitleUrl = subtitleUrl.substring(0, subtitleUrl.length() - 3);
            subtitleUrl=subtitleUrl+"vtt";
        }

        c_2 trackSelector= new c_2(this);
        y renderersFactory =  new y(this);

        w loadControl= new w();
        Looper looper = b0.a();
        b.d.b.a.a1.a analyticsCollector= new b.d.b.a.a1.a( b.d.b.a.n1.e_2.a);
        l bandwidthMeter = l.a(this);

        this.player= new w0( this,  renderersFactory,    trackSelector,  loadControl,null,   bandwidthMeter,    analyticsCollector,    b.d.b.a.n1.e_2.a,    looper);

        String id = this.contentId;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The request interceptor is added only when a content id exists; without one, requests go
        // out with no interceptor.
        if (!TextUtils.isEmpty(id)) {
            clientBuilder.addInterceptor(new RequestInterceptor(id));
        }
        OkHttpClient client= clientBuilder.build();

            b.d.b.a.e1.a.b_2 dataSourceFactory
                   = new b.d.b.a.e1.a.b_2(client,
                    b0.a(this, userAgent));

        t videoSource;
        // With a video URL and no subtitle, the video plays alone; with both, the subtitle is
        // merged as a separate VTT text track.
        if (
                 TextUtils.isEmpty(subtitleUrl)
                         &&
                 !TextUtils.isEmpty(videoUrl)) {

                videoSource =
                        (new b.d.b.a.i1.y.a(dataSourceFactory))
                                .a(Uri.parse(videoUrl));
        }
        else    if (
                !TextUtils.isEmpty(subtitleUrl)
                        && !TextUtils.isEmpty(videoUrl) ) {

            b.d.b.a.i1.y mediaSourceVideo = (new b.d.b.a.i1.y.a(dataSourceFactory))
                    .a(Uri.parse(videoUrl));


            f0 textFormat = f0.a(null, "text/vtt", -1, null, null);

            m loadErrorHandlingPolicy= new m();

            b.d.b.a.i1.f0 textSource = new b.d.b.a.i1.f0(Uri.parse(subtitleUrl), dataSourceFactory, textFormat,
                    -9223372036854775807L, loadErrorHandlingPolicy, false, null, null);

            videoSource=  new b.d.b.a.i1.w(mediaSourceVideo, textSource);

        } else {
                videoSource =
                        (new b.d.b.a.i1.y.a(dataSourceFactory))
                                .a(Uri.parse("df"));
            }


        // The resume point is applied before the player is attached to the view, so playback
        // restarts at the stored window and position.
        this.player.a(resumeWindowIndex, resumePosition);
        playerView.setPlayer(this.player);

        // prepare the player with the chosen media source
        w0 preparingPlayer = this.player;
        preparingPlayer.c();
        // Any earlier source is detached first, and its periods are reported through the collector
        // before the new source takes its place.
        t previousSource = preparingPlayer.D;
        if (previousSource != null) {
            previousSource.a(preparingPlayer.m_2);
            b.d.b.a.a1.a collector = preparingPlayer.m_2;
            // Iterates over a copy so that the collector's list can change while the loop runs.
            for (b.d.b.a.a1.a.a_2 periodInfo : new ArrayList<b.d.b.a.a1.a.a_2>(collector.d.a)) {
                collector.b(periodInfo.c, periodInfo.a);
            }
        }
        preparingPlayer.D = videoSource;
        videoSource.a(preparingPlayer.d, preparingPlayer.m_2);
        boolean startWhenReady = preparingPlayer.t();
        preparingPlayer.o.a();
        preparingPlayer.a(startWhenReady, startWhenReady ? 1 : -1);
        b.d.b.a.c0 playerImpl = preparingPlayer.c;
        m0 resetInfo = playerImpl.a(false, false, true, 2);
        playerImpl.p = true;
        playerImpl.o++;
        playerImpl.f.g.a.obtainMessage(0, 0, 0, videoSource).sendToTarget();
        playerImpl.a(resetInfo, false, 4, 1, false);

        // The player is prepared but left with b(false); this is the same call releasePlayer makes
        // before release.
        this.player.b(false);
    }

    public void releasePlayer() {
        if (   player !=null
               ) {
            // The window index is read here, before the player is torn down and the field set to
            // null. resumePosition is not taken from the player; it comes from the position text
            // and the time bar.
            playWhenReady = false;
            player.b(false);
            resumeWindowIndex = player.x();

            // release the player and everything it holds
            w0 releasingPlayer = this.player;
            releasingPlayer.c();
            p noisyReceiverHolder = releasingPlayer.n;
            // The receiver is unregistered only if registered, and the flag is cleared so a second
            // release does not unregister it again.
            if (noisyReceiverHolder.c) {
                noisyReceiverHolder.a.unregisterReceiver(noisyReceiverHolder.b);
                noisyReceiverHolder.c = false;
            }
            releasingPlayer.p.a = false;
            releasingPlayer.q.a = false;
            q audioFocusManager = releasingPlayer.o;
            audioFocusManager.c = null;
            audioFocusManager.a();
            b.d.b.a.c0 playerImpl = releasingPlayer.c;
            Log.i("ExoPlayerImpl",
                    "Release " + Integer.toHexString(System.identityHashCode(playerImpl)) + " ["
                    + "ExoPlayerLib/2.11.4" + "] [" + b0.e + "] [" + e0.a() + "]");
            playerImpl.f.i();
            playerImpl.e.removeCallbacksAndMessages(null);
            playerImpl.t_2 = playerImpl.a(false, false, false, 1);
            releasingPlayer.b();
            Surface surface = releasingPlayer.t_2;
            // The surface is released only when u is set; the reference is cleared either way.
            if (surface != null) {
                if (releasingPlayer.u) {
                    surface.release();
                }
                releasingPlayer.t_2 = null;
            }
            t mediaSource = releasingPlayer.D;
            if (mediaSource != null) {
                mediaSource.a(releasingPlayer.m_2);
                releasingPlayer.D = null;
            }
            if (releasingPlayer.J) {
                throw null;
            }
            releasingPlayer.l.a(releasingPlayer.m_2);
            releasingPlayer.E = Collections.emptyList();
            // Clearing the field lets onResume build a new player, and makes a repeated release do
            // nothing.
            this.player = null;
        }
    }

    /**
     * These callbacks only forward their arguments to the matching static on p0.
     */
    @Override
    public void a() {
        p0.a(this);
    }

    @Override
    public void a(n0 playbackParameters) {
        p0.a(this, playbackParameters);
    }

    @Override
    public void c(int reason) {
        p0.b(this, reason);
    }

    @Override
    public void b(boolean isLoading) {
        p0.c(this, isLoading);
    }

    @Override
    public void a(boolean enabled) {
        p0.b(this, enabled);
    }

    @Override
    public void d(int repeatMode) {
        p0.c(this, repeatMode);
    }

    @Override
    public void c(boolean isPlaying) {
        p0.a(this, isPlaying);
    }

    @Override
    public void b(int repeatMode) {
        p0.a(this, repeatMode);
    }

    @Override
    public void a(z error) {
        p0.a(this, error);
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        p0.a(this, playWhenReady, playbackState);
    }

    @Override
    @Deprecated
    public void a(x0 timeline, Object manifest, int reason) {
        p0.a(this, timeline, manifest, reason);
    }

    @Override
    public void a(x0 timeline, int reason) {
        p0.a(this, timeline, reason);
    }

    @Override
    public void a(b.d.b.a.i1.h0 trackGroups, b.d.b.a.k1.h_2 trackSelections) {
        p0.a(this, trackGroups, trackSelections);
    }
}
