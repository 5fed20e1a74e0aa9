// Stand-in for the LovelyDialog library's standard dialog: a coloured top (ld_color_area), a title,
// a message and two buttons that dismiss the dialog and call their listener.
package com.yarolegovich.lovelydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LovelyStandardDialog {
    /**
     * Only HORIZONTAL; the library also offers VERTICAL.
     */
    public enum ButtonLayout { HORIZONTAL }

    public final Dialog dialog;
    public final LinearLayout dialogView;
    public final TextView titleView, messageView;
    private final Button positiveButton, negativeButton;

    /**
     * The button layout argument is ignored; there is no icon, neutral button or show method.
     */
    public LovelyStandardDialog(Context context, ButtonLayout buttonLayout) {
        dialog = new Dialog(context);
        dialogView = new LinearLayout(context);
        dialogView.setOrientation(LinearLayout.VERTICAL);
        View top = new View(context);
        top.setId(R.id.ld_color_area);
        dialogView.addView(top, LinearLayout.LayoutParams.MATCH_PARENT, 24);
        // Title and message stay hidden; no setter here shows them.
        titleView = text(context);
        messageView = text(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        negativeButton = button(context, buttons);
        positiveButton = button(context, buttons);
        dialogView.addView(buttons);
        dialog.setContentView(dialogView);
    }

    private TextView text(Context context) {
        TextView view = new TextView(context);
        view.setVisibility(View.GONE);
        dialogView.addView(view);
        return view;
    }

    private static Button button(Context context, LinearLayout row) {
        Button button = new Button(context);
        button.setVisibility(View.GONE);
        row.addView(button);
        return button;
    }

    public View findView(int id) {
        return dialogView.findViewById(id);
    }

    public void setButtonsColorRes(int colorRes) {
        int color = dialogView.getContext().getColor(colorRes);
        positiveButton.setTextColor(color);
        negativeButton.setTextColor(color);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        set(positiveButton, text, listener);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        set(negativeButton, text, listener);
    }

    private void set(Button button, String text, final View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onClick(v);
        });
    }
}
