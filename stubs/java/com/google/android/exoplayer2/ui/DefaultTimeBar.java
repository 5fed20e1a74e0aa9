// Stand-in for ExoPlayer's DefaultTimeBar: w its scrub listeners.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import b.d.b.a.l1.n;

import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultTimeBar extends View implements n {
    public final CopyOnWriteArraySet<n.a> w = new CopyOnWriteArraySet<>();

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
