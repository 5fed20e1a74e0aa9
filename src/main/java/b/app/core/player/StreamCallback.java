/*
 * Replaces the activity's source list with the stream answer and notifies the source adapter. An
 * error answer, an empty body or a failed call leaves the previous sources in place.
 */
package b.app.core.player;

import b.app.core.model.Source;

import com.zalrovan.filmstreamingvfog.activities.PlaybackActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/** Fills the source list from the stream answer. */
public class StreamCallback implements Callback<List<Source>> {
    private final PlaybackActivity activity;

    public StreamCallback(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<List<Source>> call, Response<List<Source>> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Cleared before adding, so sources from an earlier answer are not kept.
            activity.sourceItems.clear();
            activity.sourceItems.addAll(response.body());
            activity.sourceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<List<Source>> call, Throwable t) {
    }
}
