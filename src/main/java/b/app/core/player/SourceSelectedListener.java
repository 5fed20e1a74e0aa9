package b.app.core.player;

import android.view.View;
import android.widget.AdapterView;

import com.zalrovan.filmstreamingvfog.activities.PlaybackActivity;

/** Choosing a source fills the quality list with its qualities. */
public class SourceSelectedListener implements AdapterView.OnItemSelectedListener {
    private final PlaybackActivity activity;

    public SourceSelectedListener(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.qualityItems.clear();
        activity.qualityItems.addAll(activity.sourceItems.get(position).qualities);
        activity.qualityAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
