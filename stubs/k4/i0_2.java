// Stand-in for Kotlin collections as R8 placed them beside WorkManager (R8 name): list builders.
package k4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class i0_2 {
    private i0_2() {
    }

    public static List w(Object element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> x(T[] elements) {
        return Arrays.asList(elements);
    }

    public static <T> ArrayList<T> y(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
