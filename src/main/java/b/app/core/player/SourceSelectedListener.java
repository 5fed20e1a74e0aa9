/*
 * Reacts to a source choice by replacing the quality list with that source's qualities and
 * refreshing the quality spinner. If the quality spinner keeps a valid position, the quality at
 * that position is played through the quality spinner's own listener.
 */
package b.app.core.player;

import android.view.View;
import android.widget.AdapterView;

import com.zalrovan.filmstreamingvfog.activities.PlaybackActivity;

/** Choosing a source fills the quality list with its qualities and plays the one shown. */
public class SourceSelectedListener implements AdapterView.OnItemSelectedListener {
    private final PlaybackActivity activity;

    public SourceSelectedListener(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.qualityItems.clear();
        // The list is refilled in place and the adapter notified, so the quality spinner lists the
        // new source's qualities.
        activity.qualityItems.addAll(activity.sourceItems.get(position).qualities);
        activity.qualityAdapter.notifyDataSetChanged();
        // The quality spinner tells its listener only when its position changes: when it keeps its
        // position, the shown quality of this source is played here.
        int quality = activity.qualitySpinner.getSelectedItemPosition();
        // Skips the call when no quality is selected (-1) or the position lies past the new list.
        // For example, position 2 with two qualities plays nothing here.
        if (quality >= 0 && quality < activity.qualityItems.size()) {
            activity.qualitySpinner.getOnItemSelectedListener().onItemSelected(activity.qualitySpinner, null, quality, quality);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
