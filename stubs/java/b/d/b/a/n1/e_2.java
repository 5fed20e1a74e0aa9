// Stand-in for ExoPlayer 2.11.4's Clock: a the default one.
package b.d.b.a.n1;

public class e_2 {
    public static final e_2 a = new e_2();
}
