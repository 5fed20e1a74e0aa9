/*
 * Lists a series' episodes together with ad entries, and filters the shared items list by the
 * season selected in the host ShowDetailsActivity's spinner. Every adapter callback (count, view
 * type, bind) rebuilds that filtered list, so positions always index shown() and never items. A
 * change of season therefore needs only notifyDataSetChanged. Tapping an episode asks the playback
 * endpoint for an id, passing the season, the episode number and the host intent's "vid" extra,
 * and then starts PlaybackActivity with that id.
 */
package app.film.core.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.film.core.models.Episode;
import app.film.core.models.Season;
import app.movies.core.api.ApiService;
import app.movies.core.models.PlaybackResponse;

import com.zalrovan.filmstreamingvfog.R;
import com.zalrovan.filmstreamingvfog.activities.PlaybackActivity;
import com.zalrovan.filmstreamingvfog.activities.ShowDetailsActivity;
import com.zalrovan.filmstreamingvfog.clients.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Ad rows and the selected season's episode rows, in the order of items; a tap on an episode plays it. */
public class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.Holder> {
    /**
     * Any entry that is not an Episode takes the AD type and keeps its inflated layout unbound.
     */
    private static final int EPISODE = 0, AD = 1;
    private final Activity activity;
    /**
     * Shared with the host activity, which appends episodes of any season and ads to it. The
     * filter in shown() decides what is visible, so entries are never removed here.
     */
    public List<Object> items;

    public EpisodesAdapter(Activity activity, List<Object> items) {
        this.activity = activity;
        this.items = items;
    }

    /** The entries of items shown: the ads and the episodes of the season selected in the spinner. */
    private List<Object> shown() {
        // The cast requires the adapter to be hosted by ShowDetailsActivity. When no season is
        // selected, the filter keeps the ads and drops every episode.
        Season season = (Season) ((ShowDetailsActivity) activity).seasonSpinner.getSelectedItem();
        List<Object> shown = new ArrayList<>();
        for (Object item : items) {
            // Example: with items [ad, S1E1, S2E1] and season 2 selected, the result is [ad,
            // S2E1].
            if (!(item instanceof Episode) || season != null && ((Episode) item).seasonNumber == season.number) shown.add(item);
        }
        return shown;
    }

    @Override
    public int getItemViewType(int position) {
        // The position counts within the filtered list, so it must not be used as an index into
        // items.
        return shown().get(position) instanceof Episode ? EPISODE : AD;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == EPISODE ? android.R.layout.simple_list_item_1 : R.layout.item_ad;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = shown().get(position);
        if (!(item instanceof Episode)) return;
        final Episode episode = (Episode) item;
        ((TextView) holder.itemView).setText("S" + episode.seasonNumber + " E" + episode.number + " - " + episode.title);
        // Each bind sets a new listener that captures this row's episode, so a recycled holder
        // never plays the episode it showed before.
        holder.itemView.setOnClickListener(v -> play(episode));
    }

    /** Asks the playback id of the episode, then opens the stream player with it. */
    private void play(Episode episode) {
        // The series id is the int "vid" extra that started the host screen, widened to long for
        // the request.
        long seriesId = activity.getIntent().getExtras().getInt("vid");
        RetrofitClient.getRetrofit().create(ApiService.class).getPlayback(episode.seasonNumber, episode.number, seriesId)
                .enqueue(new Callback<PlaybackResponse>() {
                    @Override
                    public void onResponse(Call<PlaybackResponse> call, Response<PlaybackResponse> response) {
                        // Only a successful HTTP answer opens the player; an error code or a
                        // failed call opens nothing.
                        if (response.isSuccessful()) {
                            Intent intent = new Intent(activity.getApplicationContext(), PlaybackActivity.class);
                            // The application context is not an Activity, so starting from it
                            // requires FLAG_ACTIVITY_NEW_TASK.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", response.body().id);
                            activity.getApplicationContext().startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(Call<PlaybackResponse> call, Throwable t) {
                    }
                });
    }

    @Override
    public int getItemCount() {
        // The filtered list is rebuilt on every call, so the count always follows the season
        // selected at that moment.
        return shown().size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
