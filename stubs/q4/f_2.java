// Stand-in for AndroidX WorkManager (R8 name): a constraint tracker (c = lock, d = listeners).
package q4;

import java.util.LinkedHashSet;
import java.util.Set;

public class f_2 {
    public final Object c = new Object();
    public final Set d = new LinkedHashSet();

    public void d() {
    }
}
