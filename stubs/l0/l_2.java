// Stand-in for an R8 short name: a copy-on-write listener list (h) guarded by the lock c.
package l0;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public static final Object c = new Object();
    public static List h = new ArrayList();
}
