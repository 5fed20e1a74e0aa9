// Stand-in for AndroidX's LifecycleObserver.
package d.o;

public interface i {
}
