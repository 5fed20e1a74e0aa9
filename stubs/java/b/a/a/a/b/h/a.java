// Stand-in for the YouTube player library's listener: b(player) when the player is ready.
package b.a.a.a.b.h;

import b.a.a.a.b.f_2;

public abstract class a {
    public abstract void b(f_2 youTubePlayer);
}
