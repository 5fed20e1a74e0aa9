// Stand-in for ExoPlayer 2.11.4's AudioBecomingNoisyManager: its context, its receiver and whether it is registered.
package com.google.android.exoplayer2;

import android.content.BroadcastReceiver;
import android.content.Context;

public class AudioBecomingNoisyManager {
    public final Context context;
    public BroadcastReceiver receiver;
    public boolean receiverRegistered;

    public AudioBecomingNoisyManager(Context context) {
        this.context = context;
    }
}
