package b.app.core.player;

import b.app.core.model.Source;

import com.zalrovan.filmstreamingvfog.activities.PlaybackActivity;

import h.d_2;
import h.f_2;
import h.g0;

import java.util.List;

/** Fills the source list from the stream answer. */
public class StreamCallback implements f_2<List<Source>> {
    private final PlaybackActivity activity;

    public StreamCallback(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<List<Source>> call, g0<List<Source>> response) {
        if (response.a() && response.b != null) {
            activity.sourceItems.clear();
            activity.sourceItems.addAll(response.b);
            activity.sourceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void a(d_2<List<Source>> call, Throwable t) {
    }
}
