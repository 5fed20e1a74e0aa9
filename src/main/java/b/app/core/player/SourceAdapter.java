/*
 * Spinner adapter for sources. The base ArrayAdapter builds or recycles each row, then the row's
 * text is set to the source's name, both closed and in the drop-down.
 */
package b.app.core.player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import b.app.core.model.Source;

import com.zalrovan.filmstreamingvfog.activities.PlaybackActivity;

import java.util.List;

/** Shows each source's name. */
public class SourceAdapter extends ArrayAdapter<Source> {
    public SourceAdapter(Context context, PlaybackActivity activity, int resource, List<Source> items) {
        super(context, resource, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the row resource to be a plain TextView. Without setText, ArrayAdapter
        // would show Source's toString.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).name);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows come from a separate method and need the same override.
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItem(position).name);
        return view;
    }
}
