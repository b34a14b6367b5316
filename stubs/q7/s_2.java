// Stand-in for Kotlin collections (R8 name): the empty list (d).
package q7;

import java.util.Collections;
import java.util.List;

public final class s_2 {
    public static final List d = Collections.emptyList();
}
