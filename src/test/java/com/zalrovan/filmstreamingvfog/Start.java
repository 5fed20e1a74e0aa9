/*
 * Runs the app as a command under Robolectric: it starts ApiServer, points Picasso at local
 * images, launches the manifest's launcher activity, then builds the activity the splash started
 * and prints its class and the text it shows. launch is shared with StartTest, which asserts on
 * the screen it returns; print walks the window's view tree.
 */
package com.zalrovan.filmstreamingvfog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/**
 * The start command (mvn -q test -Dtest=Start): the server stand-in on localhost, then the app from
 * its launcher with Robolectric as the host; prints the screen shown once the splash's 2 s pass.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ApiServer.start();
        ClientsTest.localPicasso();
        Activity activity = launch();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    /** Launches the app and returns the screen that follows the splash. */
    static Activity launch() throws Exception {
        // The launcher is looked up through the package manager, so the test follows whatever
        // activity the manifest names.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        // Looper time is advanced by the splash delay, then await covers a start that only happens
        // once a background response arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // peek leaves the intent queued, so getNextStartedActivity below still receives it.
        ClientsTest.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The next screen is built from the splash's own intent, so extras such as stg reach it.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
    }

    static void print(View view) {
        // Only TextViews actually shown print; buttons are TextViews, so their labels print too.
        if (view instanceof TextView && view.isShown()) System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup) {
            // Depth first, children in order, so the output follows the layout's order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
