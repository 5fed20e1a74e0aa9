/*
 * Tests the trailer screen, which plays the YouTube id from the trailer extra and asks for
 * confirmation before leaving. start builds the screen from that extra, loaded reads the id the
 * player view received, and withText finds dialog titles, messages and buttons by their exact
 * text.
 */
package com.zalrovan.filmstreamingvfog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zalrovan.filmstreamingvfog.activities.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    static PlayerActivity start(String trailer) {
        Intent intent = new Intent().putExtra("trailer", trailer);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    static String loaded(PlayerActivity activity) {
        return ((YouTubePlayerView) activity.findViewById(R.id.youtube_player_view)).legacyTubePlayerView.videoId;
    }

    /** The view in the tree whose text is the given text. */
    public static View withText(View view, String text) {
        // The search is depth-first and returns the first match in child order, or null when no
        // view has exactly this text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void playsTheTrailerOrTheDefault() {
        assertEquals("abc123", loaded(start("abc123")));
        // An empty trailer falls back to a fixed default video id.
        assertEquals("dS_EhO8wKyQ", loaded(start("")));
    }

    @Test
    public void backAsksBeforeEnding() {
        PlayerActivity activity = start("abc123");
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertTrue(withText(root, "Youtube Video Trailer").isShown());
        // The message is matched together with its trailing space, because contentEquals needs an
        // exact match.
        assertTrue(withText(root, "Voulez-Vous vraiment terminer la lecture ? ").isShown());

        // Annuler closes the dialog and leaves the screen running.
        withText(root, "Annuler").performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        withText(second.getWindow().getDecorView(), "Oui").performClick();
        assertTrue(activity.isFinishing());
        assertFalse(second.isShowing());
        // Oui finishes the screen, and no further dialog is opened after it.
        assertEquals(second, ShadowDialog.getLatestDialog());
    }
}
