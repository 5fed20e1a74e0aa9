/*
 * Binds series and ad entries to a list. A Show entry gets the item layout with its title and
 * poster; any other entry gets the ad layout and is not bound. Tapping a series starts
 * ShowDetailsActivity with the series' fields as extras, and that screen reads them back. For
 * example, EpisodesAdapter reads "vid" to ask for playback.
 */
package app.film.core.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.film.core.models.Show;

import com.squareup.picasso.Picasso;
import com.zalrovan.filmstreamingvfog.R;
import com.zalrovan.filmstreamingvfog.activities.ShowDetailsActivity;

import java.util.List;

/** Series rows, and native ad rows (view type 1) that span the whole grid row. */
public class ShowsAdapter extends RecyclerView.Adapter<ShowsAdapter.Holder> {
    /**
     * Public constants; every entry that is not a Show is typed AD.
     */
    public static final int SHOW = 0, AD = 1;
    private final Activity activity;
    private final List<Object> shows;

    public ShowsAdapter(Activity activity, List<Object> shows) {
        this.activity = activity;
        this.shows = shows;
    }

    @Override
    public int getItemViewType(int position) {
        // Types are decided per entry, so ads may sit at any position among the series.
        return shows.get(position) instanceof Show ? SHOW : AD;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == SHOW ? R.layout.item_movie : R.layout.item_ad;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Ad rows keep their inflated layout as is.
        if (!(shows.get(position) instanceof Show)) return;
        final Show show = (Show) shows.get(position);
        ((TextView) holder.itemView.findViewById(R.id.item_title)).setText(show.title);
        // The poster field is appended to a fixed image base address, and Picasso loads the result
        // into the poster view.
        Picasso.get().load("https://image.tmdb.org/t/p/w185" + show.poster)
                .into((ImageView) holder.itemView.findViewById(R.id.item_poster));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, ShowDetailsActivity.class);
            intent.putExtra("title", show.title);
            intent.putExtra("backdrop", show.backdrop);
            intent.putExtra("overview", show.overview);
            intent.putExtra("genres", show.genres);
            // The rating is sent as text, so the receiver must read it with getStringExtra, not as
            // a double.
            intent.putExtra("rating", String.valueOf(show.rating));
            intent.putExtra("date", show.date);
            intent.putExtra("trailer", show.trailer);
            // vid is put as an int extra; EpisodesAdapter reads it back with getInt.
            intent.putExtra("vid", show.vid);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return shows.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
