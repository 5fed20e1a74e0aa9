/*
 * Tests the stream screen against the local ApiServer. It loads film-102's sources, fills a source
 * spinner and a quality spinner, and builds an ExoPlayer media source from the chosen pair,
 * merging the video with a .vtt subtitle when the source has one. A change of choice rebuilds the
 * source at the position parsed from the shown time. Back asks for confirmation before it releases
 * the player and finishes.
 */
package com.zalrovan.filmstreamingvfog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.zalrovan.filmstreamingvfog.activities.PlaybackActivity;
import com.zalrovan.filmstreamingvfog.clients.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PlaybackActivityTest {
    static final String MEDIA = ApiServer.BASE + "media/film-102";

    @Test
    public void playsTheChosenQualityAndReleasesOnBack() throws Exception {
        ApiServer.start();
        RetrofitClient.getRetrofit();
        PlaybackActivity activity = Robolectric.buildActivity(PlaybackActivity.class,
                new Intent().putExtra("id", "film-102")).setup().get();
        // A merged source appears only after the server's source list has arrived and the first
        // choice has been applied.
        ClientsTest.await(() -> activity.player.mediaSource instanceof MergingMediaSource);

        assertEquals("Serveur 1", ((TextView) activity.sourceSpinner.getSelectedView()).getText().toString());
        assertEquals("720p", ((TextView) activity.qualitySpinner.getSelectedView()).getText().toString());
        assertEquals(2, activity.sourceAdapter.getCount());
        assertEquals(2, activity.qualityAdapter.getCount());
        MergingMediaSource merged = (MergingMediaSource) activity.player.mediaSource;
        // Serveur 1 at 720p plays MEDIA-720.mp4, with MEDIA.vtt as the second part of the merge.
        assertEquals(MEDIA + "-720.mp4", ((ProgressiveMediaSource) merged.parts[0]).uri.toString());
        assertEquals(MEDIA + ".vtt", ((SingleSampleMediaSource) merged.parts[1]).uri.toString());

        // 1:02:03 is 3600 + 120 + 3 = 3723 seconds, so the rebuilt source starts at 3723000 ms.
        activity.positionView.setText("1:02:03");
        activity.sourceSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The second server has no subtitle, so its 1080p file is played alone without merging.
        ProgressiveMediaSource alone = (ProgressiveMediaSource) activity.player.mediaSource;
        assertEquals(MEDIA + "-1080.mp4", alone.uri.toString());
        assertEquals(3723000, activity.player.position);

        activity.sourceSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Returning to the first server brings the subtitle back, and quality position 1 then
        // selects its 480p file.
        assertEquals(MEDIA + ".vtt", ((SingleSampleMediaSource) ((MergingMediaSource) activity.player.mediaSource).parts[1]).uri.toString());
        activity.qualitySpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MEDIA + "-480.mp4", ((ProgressiveMediaSource) ((MergingMediaSource) activity.player.mediaSource).parts[0]).uri.toString());

        ApiServer.REQUESTS.clear();
        // A request through the data source's own OkHttp client shows that it adds the stream id
        // as an id header.
        alone.dataSourceFactory.callFactory.newCall(new okhttp3.Request.Builder().url(alone.uri.toString()).build()).execute().close();
        assertEquals("film-102", ApiServer.REQUESTS.get(0).getRequestHeaders().getFirst("id"));

        activity.onBackPressed();
        // Confirming with Oui releases the player, leaving the field null, and finishes the
        // screen.
        PlayerActivityTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Oui").performClick();
        assertNull(activity.player);
        assertTrue(activity.isFinishing());
    }
}
