/*
 * Stores a usable settings answer on the splash screen and marks the call as ended.
 * settingsAnswered turns true on success, on an error answer and on failure alike. settings
 * changes only when a non-null body arrives.
 */
package app.film.core.listeners;

import app.film.core.models.Settings;

import com.zalrovan.filmstreamingvfog.activities.SplashScreenActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Keeps the settings answer in the splash screen, which hands it on to the home screen. */
public class SettingsCallback implements Callback<Settings> {
    private final SplashScreenActivity splash;

    public SettingsCallback(SplashScreenActivity splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(Call<Settings> call, Response<Settings> response) {
        // An error code or an empty body leaves splash.settings as it was.
        if (response.isSuccessful() && response.body() != null) splash.settings = response.body();
        splash.settingsAnswered = true;
    }

    @Override
    public void onFailure(Call<Settings> call, Throwable t) {
        // A failed call still counts as answered, so anything waiting on the flag is never left
        // waiting.
        splash.settingsAnswered = true;
    }
}
