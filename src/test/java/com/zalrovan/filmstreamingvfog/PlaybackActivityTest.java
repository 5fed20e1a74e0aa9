package com.zalrovan.filmstreamingvfog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import b.d.b.a.i1.w;
import b.d.b.a.i1.y;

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
        ClientsTest.await(() -> activity.player.D instanceof w);

        assertEquals("Serveur 1", ((TextView) activity.sourceSpinner.getSelectedView()).getText().toString());
        assertEquals("720p", ((TextView) activity.qualitySpinner.getSelectedView()).getText().toString());
        assertEquals(2, activity.sourceAdapter.getCount());
        assertEquals(2, activity.qualityAdapter.getCount());
        w merged = (w) activity.player.D;
        assertEquals(MEDIA + "-720.mp4", ((y) merged.parts[0]).uri.toString());
        assertEquals(MEDIA + ".vtt", ((b.d.b.a.i1.f0) merged.parts[1]).uri.toString());

        activity.positionView.setText("1:02:03");
        activity.sourceSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        y alone = (y) activity.player.D;
        assertEquals(MEDIA + "-1080.mp4", alone.uri.toString());
        assertEquals(3723000, activity.player.position);

        activity.sourceSpinner.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MEDIA + ".vtt", ((b.d.b.a.i1.f0) ((w) activity.player.D).parts[1]).uri.toString());
        activity.qualitySpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MEDIA + "-480.mp4", ((y) ((w) activity.player.D).parts[0]).uri.toString());

        ApiServer.REQUESTS.clear();
        alone.dataSourceFactory.callFactory.newCall(new okhttp3.Request.Builder().url(alone.uri.toString()).build()).execute().close();
        assertEquals("film-102", ApiServer.REQUESTS.get(0).getRequestHeaders().getFirst("id"));

        activity.onBackPressed();
        PlayerActivityTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Oui").performClick();
        assertNull(activity.player);
        assertTrue(activity.isFinishing());
    }
}
