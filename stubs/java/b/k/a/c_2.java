// Stand-in for the dialog library's dialog: a coloured top, a title (d_4), a message (e) and two
// buttons that dismiss the dialog and call their listener; a_4 is the Dialog.
package b.k.a;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class c_2 {
    public enum a { HORIZONTAL }

    public final Dialog a_4;
    public final LinearLayout b_4;
    public final TextView d_4, e;
    private final Button positive, negative;

    public c_2(Context context, a orientation) {
        a_4 = new Dialog(context);
        b_4 = new LinearLayout(context);
        b_4.setOrientation(LinearLayout.VERTICAL);
        View top = new View(context);
        top.setId(d_2.ld_color_area);
        b_4.addView(top, LinearLayout.LayoutParams.MATCH_PARENT, 24);
        d_4 = text(context);
        e = text(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negative = button(context, buttons);
        positive = button(context, buttons);
        b_4.addView(buttons);
        a_4.setContentView(b_4);
    }

    private TextView text(Context context) {
        TextView view = new TextView(context);
        view.setVisibility(View.GONE);
        b_4.addView(view);
        return view;
    }

    private static Button button(Context context, LinearLayout row) {
        Button button = new Button(context);
        button.setVisibility(View.GONE);
        row.addView(button);
        return button;
    }

    public View a(int id) {
        return b_4.findViewById(id);
    }

    /** The buttons' text colour. */
    public void b(int colorRes) {
        int color = b_4.getContext().getColor(colorRes);
        positive.setTextColor(color);
        negative.setTextColor(color);
    }

    public void b(String text, View.OnClickListener listener) {
        set(positive, text, listener);
    }

    public void a(String text, View.OnClickListener listener) {
        set(negative, text, listener);
    }

    private void set(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            a_4.dismiss();
            if (listener != null) listener.onClick(v);
        });
    }
}
