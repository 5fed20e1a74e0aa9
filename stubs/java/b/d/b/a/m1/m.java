// Stand-in for ExoPlayer 2.11.4's DefaultLoadErrorHandlingPolicy.
package b.d.b.a.m1;

public class m {
}
