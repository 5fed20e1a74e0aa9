// Stand-in for ExoPlayer 2.11.4's Format.
package b.d.b.a;

public class f0 {
    public static f0 a(String id, String sampleMimeType, int selectionFlags, String language, Object drmInitData) {
        return new f0();
    }
}
