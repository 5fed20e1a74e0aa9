/*
 * Static helpers for ads and display text. The interstitial, resume, init and banner-load methods
 * have empty bodies and do nothing. createBanner builds a banner view and destroyBanner detaches
 * it from its parent. year, genres and overview turn strings that may be null into display text,
 * returning an empty string for null.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

/** The app's ad helper and the text helpers of the details screens. */
public final class zzoo {
    /** Interstitial point reached by a screen; the interstitial network is not in this build. */
    public static void showInterstitial(Activity activity, SimpleExoPlayer player) {
    }

    /** Interstitial preload; the interstitial network is not in this build. */
    public static void loadInterstitial() {
    }

    /** Banner network resume. */
    public static void onResume(Activity activity) {
    }

    /** Banner network start with the app key and its ad units. */
    public static void init(Activity activity, String appKey, IronSource.AD_UNIT[] units) {
    }

    /** A new banner view of the given size. */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        // Only builds the view; loadBanner, with its empty body, loads nothing into it.
        return new IronSourceBannerLayout(activity, size);
    }

    /** Loads the banner for a placement. */
    public static void loadBanner(IronSourceBannerLayout banner, String placement) {
    }

    /** Removes the banner from its screen. */
    public static void destroyBanner(IronSourceBannerLayout banner) {
        // Both checks make the call do nothing for a null or already detached banner.
        if (banner != null && banner.getParent() != null) ((ViewGroup) banner.getParent()).removeView(banner);
    }

    /** The year of a yyyy-mm-dd date. */
    public static String year(String date) {
        // Takes the first four characters. Any string of ten characters yields its first four, and
        // null or a string shorter than four characters yields an empty string.
        return date == null || date.length() < 4 ? "" : date.substring(0, 4);
    }

    /** The genres to show. */
    public static String genres(String genres) {
        // Null becomes an empty string; otherwise only leading and trailing whitespace is removed.
        return genres == null ? "" : genres.trim();
    }

    /** The overview to show. */
    public static String overview(String overview) {
        // Same rule as genres: null becomes an empty string, and other text is trimmed at both
        // ends.
        return overview == null ? "" : overview.trim();
    }
}
