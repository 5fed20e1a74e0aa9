// Stand-in for AndroidX's LifecycleOwner.
package d.o;

public interface j {
}
