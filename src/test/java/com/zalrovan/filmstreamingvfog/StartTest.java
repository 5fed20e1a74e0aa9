/*
 * Startup tests built on Start.launch. The first checks that the splash passes the server's
 * Settings to MainActivity in the stg extra and that the home buttons open the movie and show
 * lists with isbnr and an from those settings. The second serves the settings from a one-off
 * server that answers late; it sets the ad.apiBase property and clears RetrofitClient.retrofit so
 * a new client is built, and restores both afterwards so later tests are not affected.
 */
package com.zalrovan.filmstreamingvfog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.film.core.models.Settings;

import com.zalrovan.filmstreamingvfog.activities.MoviesActivity;
import com.zalrovan.filmstreamingvfog.clients.RetrofitClient;
import com.zalrovan.filmstreamingvfog.activities.ShowsActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensHomeWithTheSettingsAndHomeOpensTheLists() throws Exception {
        ApiServer.start();
        ApiServer.REQUESTS.clear();
        Activity home = Start.launch();
        assertEquals(MainActivity.class, home.getClass());
        Settings settings = (Settings) home.getIntent().getSerializableExtra("stg");
        // The an value must come through the splash unchanged from the server's settings JSON.
        assertEquals(ApiServer.data.getAsJsonObject("settings").get("an").getAsString(), settings.an);

        home.findViewById(R.id.films_btn).performClick();
        Intent films = shadowOf(home).getNextStartedActivity();
        assertEquals(MoviesActivity.class.getName(), films.getComponent().getClassName());
        // A default of -1 makes a missing extra fail unless settings.isbnr is itself -1.
        assertEquals(settings.isbnr, films.getIntExtra("isbnr", -1));
        assertEquals(settings.an, films.getStringExtra("an"));
        home.findViewById(R.id.series_btn).performClick();
        assertEquals(ShowsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeWaitsForSettingsThatComeAfterTheSplashTime() throws Exception {
        ApiServer.start();
        // The reply waits 500 ms of real time, while idleFor advances only the looper clock, so it
        // lands after the splash's 2 s have already passed.
        System.setProperty("ad.apiBase", ClientsTest.server(exchange -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
            byte[] body = ApiServer.data.get("settings").toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        }));
        // Clearing the shared client makes the next call build one again, expected to pick up the
        // property.
        RetrofitClient.retrofit = null;
        try {
            Settings settings = (Settings) Start.launch().getIntent().getSerializableExtra("stg");
            assertEquals(ApiServer.data.getAsJsonObject("settings").get("an").getAsString(), settings.an);
        } finally {
            System.clearProperty("ad.apiBase");
            RetrofitClient.retrofit = null;
        }
    }
}
