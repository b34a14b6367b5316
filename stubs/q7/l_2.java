// Stand-in for Kotlin collections (R8 name): firstOrNull (O) and plus (U).
package q7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class l_2 {
    private l_2() {
    }

    public static Object O(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static List U(Collection first, Object second) {
        ArrayList result = new ArrayList(first);
        // Iterable elements get spread, unlike Kotlin's plus(element), which adds them whole.
        if (second instanceof Iterable) {
            for (Object element : (Iterable) second) {
                result.add(element);
            }
        } else {
            result.add(second);
        }
        return result;
    }
}
