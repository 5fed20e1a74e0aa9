// Stand-in for the YouTube player library's player: b(id, start) loads a video.
package b.a.a.a.b;

public interface f_2 {
    void b(String videoId, float startSeconds);
}
