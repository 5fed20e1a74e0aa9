package com.google.android.gms.internal.ads;

import android.app.Activity;

import b.d.b.a.w0;

/** The app's ad helper. */
public final class zzoo {
    /** Interstitial point reached by a screen; the interstitial network is not in this build. */
    public static void a(Activity activity, w0 player) {
    }

    /** Interstitial preload; the interstitial network is not in this build. */
    public static void e() {
    }
}
