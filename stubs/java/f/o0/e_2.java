// Stand-in for OkHttp's internal Util: a(list) gives an unmodifiable copy.
package f.o0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class e_2 {
    public static <T> List<T> a(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
