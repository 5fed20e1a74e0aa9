/*
 * Reads qualityItems at the chosen position and sourceItems at the source spinner's current
 * position, so both lists must match what the spinners show. SourceSelectedListener also calls
 * this listener directly after refilling the qualities.
 */
package b.app.core.player;

import android.view.View;
import android.widget.AdapterView;

import com.zalrovan.filmstreamingvfog.activities.PlaybackActivity;

/**
 * Choosing a quality plays its address, with its source's subtitle: the player is released and
 * built again at the resume position.
 */
public class QualitySelectedListener implements AdapterView.OnItemSelectedListener {
    private final PlaybackActivity activity;

    public QualitySelectedListener(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.videoUrl = activity.qualityItems.get(position).url;
        // The subtitle is taken from the selected source, since qualities carry none of their own.
        activity.subtitleUrl = activity.sourceItems.get(activity.sourceSpinner.getSelectedItemPosition()).subtitle;
        // Released before being built again, so initializePlayer starts fresh from the new
        // videoUrl and subtitleUrl.
        activity.releasePlayer();
        activity.initializePlayer();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
