// Stand-in for ExoPlayer's DefaultTimeBar: keeps its scrub listeners.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Draws nothing and never calls its scrub listeners.
 */
public class DefaultTimeBar extends View implements TimeBar {
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(OnScrubListener listener) {
        listeners.add(listener);
    }
}
