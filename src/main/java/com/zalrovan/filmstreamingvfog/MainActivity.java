/*
 * Reads a Settings object from the launching intent and wires two buttons, one starting the films
 * screen and one the series screen. Both click handlers capture the same settings read once in
 * onCreate and pass on only its isbnr and an values as extras.
 */
package com.zalrovan.filmstreamingvfog;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.film.core.models.Settings;

import com.zalrovan.filmstreamingvfog.activities.MoviesActivity;
import com.zalrovan.filmstreamingvfog.activities.ShowsActivity;

/** The home screen: opens the films list or the series list with the ad settings. */
public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The key "stg" must match the key the launching intent used, and the cast requires the
        // serialized extra to be a Settings.
        final Settings settings = (Settings) getIntent().getSerializableExtra("stg");
        findViewById(R.id.films_btn).setOnClickListener(v -> open(MoviesActivity.class, settings));
        findViewById(R.id.series_btn).setOnClickListener(v -> open(ShowsActivity.class, settings));
    }

    private void open(Class<?> screen, Settings settings) {
        Intent intent = new Intent(this, screen);
        // The target screens read these two values back under the same keys, as the tests' intents
        // show.
        intent.putExtra("isbnr", settings.isbnr);
        intent.putExtra("an", settings.an);
        startActivity(intent);
    }
}
