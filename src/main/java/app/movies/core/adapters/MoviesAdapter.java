/*
 * Binds films and ad entries to a list, for the main film list and for the related films that
 * RelatedMoviesCallback sets. A Movie entry shows its title and poster. A tap on it opens
 * MovieDetailsActivity with the film's fields as extras. Any other entry takes the ad layout and
 * is left unbound.
 */
package app.movies.core.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.movies.core.models.Movie;

import com.squareup.picasso.Picasso;
import com.zalrovan.filmstreamingvfog.R;
import com.zalrovan.filmstreamingvfog.activities.MovieDetailsActivity;

import java.util.List;

/** Film rows, and native ad rows (view type 2) that span the whole grid row. */
public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.Holder> {
    /**
     * AD is 2 here but 1 in ShowsAdapter, so any code comparing view types must use this class's
     * constant.
     */
    public static final int MOVIE = 0, AD = 2;
    private final Activity activity;
    private final List<Object> items;

    public MoviesAdapter(Activity activity, List<Object> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry that is not a Movie is typed AD.
        return items.get(position) instanceof Movie ? MOVIE : AD;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == MOVIE ? R.layout.item_movie : R.layout.item_ad;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Ad rows keep their inflated layout as is.
        if (!(items.get(position) instanceof Movie)) return;
        final Movie movie = (Movie) items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.item_title)).setText(movie.title);
        // The poster field is appended to a fixed image base address before Picasso loads it.
        Picasso.get().load("https://image.tmdb.org/t/p/w185" + movie.poster)
                .into((ImageView) holder.itemView.findViewById(R.id.item_poster));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, MovieDetailsActivity.class);
            intent.putExtra("title", movie.title);
            intent.putExtra("overview", movie.overview);
            intent.putExtra("date", movie.date);
            intent.putExtra("actors", movie.actors);
            intent.putExtra("director", movie.director);
            intent.putExtra("genres", movie.genres);
            // id goes as a long extra and prd as an int extra; rating is sent as text, like the
            // series screen does.
            intent.putExtra("id", movie.id);
            intent.putExtra("trailer", movie.trailer);
            intent.putExtra("rating", String.valueOf(movie.rating));
            intent.putExtra("prd", movie.prd);
            intent.putExtra("backdrop", movie.backdrop);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
