// Stand-in for the Kotlin stdlib: listOf(element) under an invented name.
package common;

import java.util.List;

public final class ListUtils {
    public static <T> List<T> singletonList(T element) {
        return java.util.Collections.singletonList(element);
    }
}
