package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.ViewGroup;

import b.d.b.a.w0;
import b.g.c.j0;
import b.g.c.m0;
import b.g.c.w;

/** The app's ad helper and the text helpers of the details screens. */
public final class zzoo {
    /** Interstitial point reached by a screen; the interstitial network is not in this build. */
    public static void a(Activity activity, w0 player) {
    }

    /** Interstitial preload; the interstitial network is not in this build. */
    public static void e() {
    }

    /** Banner network resume. */
    public static void b(Activity activity) {
    }

    /** Banner network start with the app key and its ad units. */
    public static void a(Activity activity, String appKey, j0[] units) {
    }

    /** A new banner view of the given size. */
    public static m0 a(Activity activity, w size) {
        return new m0(activity, size);
    }

    /** Loads the banner for a placement. */
    public static void a(m0 banner, String placement) {
    }

    /** Removes the banner from its screen. */
    public static void a(m0 banner) {
        if (banner != null && banner.getParent() != null) ((ViewGroup) banner.getParent()).removeView(banner);
    }

    /** The year of a yyyy-mm-dd date. */
    public static String j(String date) {
        return date == null || date.length() < 4 ? "" : date.substring(0, 4);
    }

    /** The genres to show. */
    public static String g(String genres) {
        return genres == null ? "" : genres.trim();
    }

    /** The overview to show. */
    public static String l(String overview) {
        return overview == null ? "" : overview.trim();
    }
}
