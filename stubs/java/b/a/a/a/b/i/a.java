// Stand-in for the YouTube player library's inner player view: the player is ready at once and
// records the id it is asked to load; nothing is fetched or played.
package b.a.a.a.b.i;

import b.a.a.a.b.f_2;

public class a implements f_2 {
    public String videoId;

    public a getYouTubePlayer$core_release() {
        return this;
    }

    public void b(b.a.a.a.b.h.a listener) {
        listener.b(this);
    }

    @Override
    public void b(String videoId, float startSeconds) {
        this.videoId = videoId;
    }
}
