// Stand-in for Firebase Analytics: no effect.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Does nothing here; Firebase sets the screen.
     */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }
}
