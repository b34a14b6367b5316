// Stand-in for AndroidX WorkManager (R8 name): the WorkManager implementation.
package l4;

import java.util.List;

public class v_2 {
    public k4.b_2 b;
    public androidx.work.impl.WorkDatabase c;
    public List e;
    public e_2 f;
}
