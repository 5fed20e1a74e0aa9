// Stand-in for ExoPlayer 2.11.4's MergingMediaSource: keeps its parts.
package com.google.android.exoplayer2.source;

public class MergingMediaSource extends MediaSource {
    public final MediaSource[] parts;

    public MergingMediaSource(MediaSource... parts) {
        this.parts = parts;
    }
}
