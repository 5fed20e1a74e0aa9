// Stand-in for AndroidX's SearchView: an edit field and a close button (search_close_btn); as a
// collapsible action view, collapsing clears its text.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.CollapsibleActionView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout implements CollapsibleActionView {
    public final EditText field;
    private OnQueryTextListener listener;

    public SearchView(Context context) {
        super(context);
        field = new EditText(context);
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView close = new ImageView(context);
        close.setId(androidx.appcompat.R.id.search_close_btn);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> field.setText(""));
        addView(close);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) listener.onQueryTextChange(s.toString());
            }
        });
        field.setOnEditorActionListener((v, actionId, event) -> listener != null && listener.onQueryTextSubmit(field.getText().toString()));
    }

    /**
     * Does nothing here; AndroidX's SearchView shows its field and focuses it on expanding.
     */
    @Override
    public void onActionViewExpanded() {
    }

    /** The menu item collapsed: the query becomes "", heard as a text change when it was not already. */
    @Override
    public void onActionViewCollapsed() {
        if (field.length() > 0) field.setText("");
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    /**
     * Set on the field here, while AndroidX calls it when the search button is clicked to open the
     * view.
     */
    public void setOnSearchClickListener(OnClickListener listener) {
        field.setOnClickListener(listener);
    }

    /** The query listener: on submit, and on each text change. */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
