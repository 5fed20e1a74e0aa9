package com.zalrovan.filmstreamingvfog.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.film.core.listeners.SettingsCallback;
import app.film.core.api.ApiService;
import app.film.core.models.Settings;

import com.zalrovan.filmstreamingvfog.MainActivity;
import com.zalrovan.filmstreamingvfog.clients.RetrofitClient;

import retrofit2.Call;

/**
 * Starts the settings request, then after 2000 ms, once the request has answered, opens MainActivity
 * with settings under "stg" and closes itself.
 */
public class SplashScreenActivity extends AppCompatActivity {
    public ApiService apiService;
    public Settings settings = new Settings();
    /** Set by SettingsCallback once the settings request has answered or failed. */
    public boolean settingsAnswered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        apiService = RetrofitClient.getRetrofit().create(ApiService.class);

        Call<Settings> call = apiService.getSettings();
        call.enqueue(new SettingsCallback(SplashScreenActivity.this));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Until the request has answered, this runs again every 100 ms.
                if (!settingsAnswered) {
                    new Handler().postDelayed(this, 100);
                    return;
                }
                Intent mainIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
                // Passes the settings answered, or the defaults when the request failed.
                mainIntent.putExtra("stg", settings);
                SplashScreenActivity.this.startActivity(mainIntent);
                SplashScreenActivity.this.finish();
            }
        }, 2000);
    }
}
