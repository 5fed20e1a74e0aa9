/*
 * Full-screen video player that asks a backend for a stream and plays it with ExoPlayer,
 * optionally with a WebVTT subtitle track merged in. onCreate wires the quality and source
 * spinners, turns the content id into a request argument through the native SGN5, and enqueues
 * getStream on a Retrofit service shared through TestClient, with a StreamCallback that receives
 * this activity. initializePlayer builds a SimpleExoPlayer from videoUrl and subtitleUrl, seeks to
 * resumeWindowIndex and resumePosition, and prepares it by driving the player's internal fields
 * directly; releasePlayer tears it down the same way and nulls player. The on-screen position text
 * and scrubbing keep resumePosition current, so a rebuilt player starts near where the last one
 * stopped.
 */
package com.zalrovan.filmstreamingvfog.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.Window;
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

import com.google.android.exoplayer2.AudioBecomingNoisyManager;
import com.google.android.exoplayer2.AudioFocusManager;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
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

public class PlaybackActivity extends AppCompatActivity implements Player.EventListener {
    /**
     * Declared native, so it must resolve from a loaded native library before onCreate calls it,
     * or the call throws UnsatisfiedLinkError; its result for this activity and the content id is
     * the only argument passed to getStream.
     */
    public static native String SGN5(Context c, String str);
    public PlayerView playerView;
    public SimpleExoPlayer player;
    /**
     * Passed as the application-name argument to Util.getUserAgent, which appends app, OS and
     * library details; the result becomes the User-Agent of every media request made by the data
     * source factory.
     */
    public String userAgent ="Mozilla/5.0 (X11; Ubuntu; Linux x86_64; rv:73.0) Gecko/20100101 Firefox/73.0";

    public ApiService apiService;
    /**
     * Read from the "id" intent extra; it feeds SGN5 and, when non-empty, the RequestInterceptor
     * added to the media HTTP client.
     */
    public String contentId;
    /**
     * videoUrl and subtitleUrl are public and are read in initializePlayer; an empty videoUrl
     * selects the fallback source, and a non-empty subtitleUrl has its last three characters
     * replaced with vtt on every build.
     */
    public String videoUrl;
    public String subtitleUrl;
    public boolean playWhenReady = true;
    /**
     * resumeWindowIndex is captured from the player in releasePlayer; resumePosition, in
     * milliseconds, is written by the position-text watcher and by scrub stop, not read back from
     * the player, and both go to seekTo before each prepare.
     */
    public int resumeWindowIndex = 0;
    public long resumePosition = 0;
    public Spinner qualitySpinner;
    public Spinner sourceSpinner;
    public ArrayAdapter<Quality> qualityAdapter;
    public TextView positionView;
    public ArrayAdapter<Source> sourceAdapter;
    public DefaultTimeBar timeBar;
    /**
     * Passed to QualityAdapter and SourceAdapter in onCreate as their item lists.
     */
    public List<Quality> qualityItems= new ArrayList<>();
    public List<Source> sourceItems= new ArrayList<>();
    public Intent intent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature must come before setContentView; the platform rejects feature
        // requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_playback);
        this.playerView = this.findViewById(R.id.fsvf_player);
        this.playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS);
        this.intent =this.getIntent();
        // Requires extras on the launching intent: getExtras() returning null throws here, and a
        // missing "id" key leaves contentId null.
        this.contentId=this.intent.getExtras().getString("id");
        qualitySpinner = findViewById(R.id.q1);
        sourceSpinner = findViewById(R.id.s1);

        // SRC_ATOP keeps the spinner background's shape and alpha and paints it in the theme red;
        // the source spinner gets the same tint.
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
        // exo_position is the PlayerView control's current-time text; the watcher attached below
        // parses it whenever it changes.
        positionView =findViewById(R.id.exo_position);

        // Computed once per onCreate; only this returned string, not contentId itself, reaches the
        // backend request.
        String serverUrl= SGN5(this,this.contentId);

        // build the shared Retrofit instance on first use
        if (TestClient.retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // bu() and httpClient are read only when the first activity builds the instance, so
            // later changes to them do not affect the stored Retrofit.
            retrofitBuilder.baseUrl(TestClient.bu());
            retrofitBuilder.client(TestClient.httpClient);
            // Callbacks run on the main thread, as they do by default on Android.
            retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
            Gson gson = new Gson();
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            retrofitBuilder.addConverterFactory(converterFactory);
            // Stored statically, so every later PlaybackActivity skips the builder and reuses this
            // instance and its converter.
            TestClient.retrofit = retrofitBuilder.build();
        }
        apiService = TestClient.retrofit.create(ApiService.class);
        // Asynchronous: enqueue returns at once and StreamCallback runs later on the main thread
        // through the executor set above, so the stream URLs can arrive after onStart has run.
        apiService.getStream(serverUrl).enqueue(new StreamCallback(this));
        positionView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on each update of the displayed time, keeping resumePosition in step with
                // it at whole-second precision.
                setResumePositionFromText(s.toString());
            }
        });
        timeBar=  findViewById(R.id.exo_progress);

        timeBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {

            }

            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                // Scrub positions are in milliseconds, the unit seekTo takes in initializePlayer;
                // a cancelled scrub still overwrites resumePosition.
                resumePosition =  position;
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {

            }
        });
        // player is still null at this point, since initializePlayer runs from onStart or
        // onResume, both after onCreate.
        zzoo.showInterstitial(this,player);

        // Reports this screen to Firebase Analytics under the class's simple name with "Player" as
        // the screen class.
        FirebaseAnalytics.getInstance(this).setCurrentScreen(  this, PlaybackActivity.class.getSimpleName(),"Player");
    }
    @Override
    public void onBackPressed() {
        // Replaces the default back action with a confirmation dialog; the activity is left only
        // through the positive button.
        final LovelyStandardDialog alertDialog = new LovelyStandardDialog(this, LovelyStandardDialog.ButtonLayout.HORIZONTAL);
        int topColor = ContextCompat.getColor(alertDialog.dialogView.getContext(), R.color.netflixDarkGrey);
        alertDialog.findView(com.yarolegovich.lovelydialog.R.id.ld_color_area).setBackgroundColor(topColor);
        alertDialog.setButtonsColorRes(R.color.netflixRed);
        alertDialog.titleView.setVisibility(View.VISIBLE);
        alertDialog.titleView.setText("Lecteur Vid\u00e9o");
        alertDialog.titleView.setTextColor(Color.WHITE);
        alertDialog.messageView.setVisibility(View.VISIBLE);
        alertDialog.messageView.setText( "Voulez-Vous vraiment terminer la lecture ? ");
        alertDialog.setPositiveButton("Oui", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releasing first means the interstitial call below receives a null player.
                finishPlayback();
                zzoo.showInterstitial(PlaybackActivity.this,player);

                // The dispatcher's fallback is the platform back handling, not this override, so
                // the activity goes back without reopening the dialog.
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
     * Parses m:s or h:m:s into milliseconds: "12:34" gives (720 + 34) * 1000 = 754000, and
     * "1:05:30" gives (3600 + 300 + 30) * 1000 = 3930000.
     */
    private void setResumePositionFromText(String positionText) {
        // indexOf > 0 needs a colon that is not the first character; text without one leaves
        // resumePosition unchanged.
        if (positionText.indexOf(":") > 0) {
            String[] split = positionText.split(":");
            // Other field counts, such as four parts, match neither branch and keep the old value;
            // a non-numeric part makes parseInt throw NumberFormatException.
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
     * When Util.SDK_INT exceeds M (23) the player lives from onStart to onStop; otherwise from
     * onResume to onPause. The checks in these four callbacks must stay paired.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the status and navigation bars in sticky immersive mode, with a stable layout so
        // the content does not shift when the bars reappear; the flags are reapplied on every
        // resume.
        playerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // Read as SDK_INT <= M OR (no player AND a video URL is known). The second part recreates the
        // player on resume once the stream URL has arrived after onStart.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null && !TextUtils.isEmpty(videoUrl)) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }
    /**
     * Creates a new SimpleExoPlayer on every call and assigns it to player without releasing an
     * earlier one, so each call is expected to start with player null or follow releasePlayer.
     */
    public void initializePlayer() {
//conversion subtitle srt to vtt
 if (!TextUtils.isEmpty(subtitleUrl)) {
            // "sub.srt" becomes "sub.vtt", and a URL already ending in vtt comes out unchanged, so
            // repeated builds keep it stable; a URL shorter than three characters makes substring
            // throw.
            subtitleUrl = subtitleUrl.substring(0, subtitleUrl.length() - 3);
            subtitleUrl=subtitleUrl+"vtt";
        }

        DefaultTrackSelector trackSelector= new DefaultTrackSelector(this);
        DefaultRenderersFactory renderersFactory =  new DefaultRenderersFactory(this);

        DefaultLoadControl loadControl= new DefaultLoadControl();
        // Util.getLooper returns the calling thread's looper, or the main looper when that thread
        // has none; player callbacks are delivered on it.
        Looper looper = Util.getLooper();
        AnalyticsCollector analyticsCollector= new AnalyticsCollector( Clock.DEFAULT);
        // Process-wide singleton; releasePlayer only detaches the analytics listener from it, and
        // the meter outlives each player.
        DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(this);

        // The fifth argument, the DRM session manager, is null, so no DRM sessions are available
        // to the renderers.
        this.player= new SimpleExoPlayer( this,  renderersFactory,    trackSelector,  loadControl,null,   bandwidthMeter,    analyticsCollector,    Clock.DEFAULT,    looper);

        String id = this.contentId;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Each build makes its own OkHttpClient, separate from TestClient.httpClient, and adds the
        // interceptor only for a non-empty content id.
        if (!TextUtils.isEmpty(id)) {
            clientBuilder.addInterceptor(new RequestInterceptor(id));
        }
        OkHttpClient client= clientBuilder.build();

            OkHttpDataSourceFactory dataSourceFactory
                   = new OkHttpDataSourceFactory(client,
                    Util.getUserAgent(this, userAgent));

        // Three cases: video alone when there is no subtitle URL, video merged with a side-loaded
        // WebVTT track when both URLs are set, and a source for a fixed literal URI when videoUrl
        // is empty.
        MediaSource videoSource;
        if (
                 TextUtils.isEmpty(subtitleUrl)
                         &&
                 !TextUtils.isEmpty(videoUrl)) {

                videoSource =
                        (new ProgressiveMediaSource.Factory(dataSourceFactory))
                                .createMediaSource(Uri.parse(videoUrl));
        }
        else    if (
                !TextUtils.isEmpty(subtitleUrl)
                        && !TextUtils.isEmpty(videoUrl) ) {

            ProgressiveMediaSource mediaSourceVideo = (new ProgressiveMediaSource.Factory(dataSourceFactory))
                    .createMediaSource(Uri.parse(videoUrl));


            // Declares the side-loaded file as text/vtt, matching the extension rewrite above,
            // with selection flags left unset.
            Format textFormat = Format.createTextSampleFormat(null, "text/vtt", Format.NO_VALUE, null, null);

            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy= new DefaultLoadErrorHandlingPolicy();

            SingleSampleMediaSource textSource = new SingleSampleMediaSource(Uri.parse(subtitleUrl), dataSourceFactory, textFormat,
                    C.TIME_UNSET, loadErrorHandlingPolicy, false, null, null);

            // MergingMediaSource takes its timeline from its first child, the video, so the text
            // source's unset duration does not limit playback.
            videoSource=  new MergingMediaSource(mediaSourceVideo, textSource);

        } else {
                videoSource =
                        (new ProgressiveMediaSource.Factory(dataSourceFactory))
                                .createMediaSource(Uri.parse("df"));
            }


        // Seeking before preparation records the start point, so playback begins at the resume
        // position once the source loads.
        this.player.seekTo(resumeWindowIndex, resumePosition);
        playerView.setPlayer(this.player);

        // prepare the player with the chosen media source
        SimpleExoPlayer preparingPlayer = this.player;
        preparingPlayer.verifyApplicationThread();
        MediaSource previousSource = preparingPlayer.mediaSource;
        if (previousSource != null) {
            previousSource.removeEventListener(preparingPlayer.analyticsCollector);
            AnalyticsCollector collector = preparingPlayer.analyticsCollector;
            // Iterates over a copy because onMediaPeriodReleased removes the entry from
            // mediaPeriodInfoQueue, which would break iteration over the live queue.
            for (AnalyticsCollector.MediaPeriodInfo periodInfo : new ArrayList<AnalyticsCollector.MediaPeriodInfo>(collector.mediaPeriodQueueTracker.mediaPeriodInfoQueue)) {
                collector.onMediaPeriodReleased(periodInfo.windowIndex, periodInfo.mediaPeriodId);
            }
        }
        preparingPlayer.mediaSource = videoSource;
        // Source events reach the analytics collector on the player's event handler.
        videoSource.addEventListener(preparingPlayer.eventHandler, preparingPlayer.analyticsCollector);
        boolean startWhenReady = preparingPlayer.getPlayWhenReady();
        // Drops any held audio focus, then reapplies the current playWhenReady with the matching
        // focus command: play-when-ready when true, do-not-play otherwise.
        preparingPlayer.audioFocusManager.abandonAudioFocus();
        preparingPlayer.updatePlayWhenReady(startWhenReady, startWhenReady
                ? AudioFocusManager.PLAYER_COMMAND_PLAY_WHEN_READY : AudioFocusManager.PLAYER_COMMAND_DO_NOT_PLAY);
        ExoPlayerImpl playerImpl = preparingPlayer.player;
        PlaybackInfo resetInfo = playerImpl.getResetPlaybackInfo(false, false, true, Player.STATE_BUFFERING);
        // The pending-prepare flag and the ack counter are raised before the message is sent, so
        // the acknowledgement from the internal playback thread is matched to this request.
        playerImpl.hasPendingPrepare = true;
        playerImpl.pendingOperationAcks++;
        playerImpl.internalPlayer.handler.handler.obtainMessage(0, 0, 0, videoSource).sendToTarget();
        // Publishes the buffering reset info to listeners with a timeline-reset reason and an
        // internal discontinuity reason.
        playerImpl.updatePlaybackInfo(resetInfo, false, Player.DISCONTINUITY_REASON_INTERNAL,
                Player.TIMELINE_CHANGE_REASON_RESET, false);

        // The player is prepared but left with setPlayWhenReady(false); this is the same call
        // releasePlayer makes before release.
        this.player.setPlayWhenReady(false);
    }

    /**
     * Returns at once when player is null and clears player when it completes, which is what
     * onResume's null check relies on to rebuild.
     */
    public void releasePlayer() {
        if (   player !=null
               ) {
            playWhenReady = false;
            player.setPlayWhenReady(false);
            // Only the window index is captured here; resumePosition keeps the value last set by
            // the position text or by scrubbing.
            resumeWindowIndex = player.getCurrentWindowIndex();

            // release the player and everything it holds
            SimpleExoPlayer releasingPlayer = this.player;
            releasingPlayer.verifyApplicationThread();
            AudioBecomingNoisyManager noisyReceiverHolder = releasingPlayer.audioBecomingNoisyManager;
            // Unregistering only while registered avoids the IllegalArgumentException that
            // Context.unregisterReceiver throws for an unknown receiver.
            if (noisyReceiverHolder.receiverRegistered) {
                noisyReceiverHolder.context.unregisterReceiver(noisyReceiverHolder.receiver);
                noisyReceiverHolder.receiverRegistered = false;
            }
            // Clears the stay-awake requests of both the wake lock and the Wi-Fi lock managers.
            releasingPlayer.wakeLockManager.stayAwake = false;
            releasingPlayer.wifiLockManager.stayAwake = false;
            AudioFocusManager audioFocusManager = releasingPlayer.audioFocusManager;
            // Detaches the player from focus callbacks before giving up audio focus.
            audioFocusManager.playerControl = null;
            audioFocusManager.abandonAudioFocus();
            ExoPlayerImpl playerImpl = releasingPlayer.player;
            Log.i("ExoPlayerImpl",
                    "Release " + Integer.toHexString(System.identityHashCode(playerImpl)) + " ["
                    + "ExoPlayerLib/2.11.4" + "] [" + Util.DEVICE_DEBUG_INFO + "] [" + ExoPlayerLibraryInfo.registeredModules() + "]");
            // Stops the internal playback thread, drops events still queued for listeners, and
            // resets the playback info to STATE_IDLE.
            playerImpl.internalPlayer.release();
            playerImpl.eventHandler.removeCallbacksAndMessages(null);
            playerImpl.playbackInfo = playerImpl.getResetPlaybackInfo(false, false, false, Player.STATE_IDLE);
            releasingPlayer.removeSurfaceCallbacks();
            Surface surface = releasingPlayer.surface;
            // The surface is released only when ownsSurface is set; the reference is cleared either way.
            if (surface != null) {
                if (releasingPlayer.ownsSurface) {
                    surface.release();
                }
                releasingPlayer.surface = null;
            }
            MediaSource mediaSource = releasingPlayer.mediaSource;
            if (mediaSource != null) {
                mediaSource.removeEventListener(releasingPlayer.analyticsCollector);
                releasingPlayer.mediaSource = null;
            }
            if (releasingPlayer.isPriorityTaskManagerRegistered) {
                throw null;
            }
            // The shared bandwidth meter outlives this player, so its analytics listener is
            // removed; cues are emptied and player is nulled last.
            releasingPlayer.bandwidthMeter.removeEventListener(releasingPlayer.analyticsCollector);
            releasingPlayer.currentCues = Collections.emptyList();
            this.player = null;
        }
    }

    /**
     * These callbacks only forward their arguments to the listener's own default.
     */
    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.EventListener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(enabled);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        Player.EventListener.super.onIsPlayingChanged(isPlaying);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Player.EventListener.super.onPlayerError(error);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Player.EventListener.super.onPlayerStateChanged(playWhenReady, playbackState);
    }

    @Override
    @Deprecated
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // Both timeline overloads are overridden, the deprecated one carrying a manifest and the
        // two-argument one, and each only defers to the interface default.
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
    }
}
