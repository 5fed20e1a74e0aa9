// Stand-in for AndroidX's Lifecycle: keeps the observers it is given.
package d.o;

import java.util.ArrayList;
import java.util.List;

public class f {
    public final List<i> observers = new ArrayList<>();

    public void a(i observer) {
        observers.add(observer);
    }
}
