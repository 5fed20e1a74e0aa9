package app.film.core.listeners;

import app.film.core.models.Settings;

import com.zalrovan.filmstreamingvfog.activities.SplashScreenActivity;

import h.d_2;
import h.f_2;
import h.g0;

/** Keeps the settings answer in the splash screen, which hands it on to the home screen. */
public class SettingsCallback implements f_2<Settings> {
    private final SplashScreenActivity splash;

    public SettingsCallback(SplashScreenActivity splash) {
        this.splash = splash;
    }

    @Override
    public void a(d_2<Settings> call, g0<Settings> response) {
        if (response.a() && response.b != null) splash.settings = response.b;
        splash.settingsAnswered = true;
    }

    @Override
    public void a(d_2<Settings> call, Throwable t) {
        splash.settingsAnswered = true;
    }
}
