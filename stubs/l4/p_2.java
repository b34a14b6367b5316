// Stand-in for AndroidX WorkManager (R8 name): a continuation of work requests under a unique name.
package l4;

import java.util.List;

public final class p_2 {
    public p_2(v_2 workManager, String name, k4.m_2 policy, List requests, int unused) {
    }
}
