package com.zalrovan.filmstreamingvfog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.film.core.models.Settings;

import com.zalrovan.filmstreamingvfog.activities.MoviesActivity;
import com.zalrovan.filmstreamingvfog.activities.ShowsActivity;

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
        assertEquals(ApiServer.data.getAsJsonObject("settings").get("an").getAsString(), settings.an);

        home.findViewById(R.id.films_btn).performClick();
        Intent films = shadowOf(home).getNextStartedActivity();
        assertEquals(MoviesActivity.class.getName(), films.getComponent().getClassName());
        assertEquals(settings.isbnr, films.getIntExtra("isbnr", -1));
        assertEquals(settings.an, films.getStringExtra("an"));
        home.findViewById(R.id.series_btn).performClick();
        assertEquals(ShowsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
