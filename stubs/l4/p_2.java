// Stand-in for AndroidX WorkManager (R8 name): a continuation of work requests under a unique name.
package l4;

import java.util.List;

public final class p_2 {
    public final v_2 workManager;
    public final String name;
    public final k4.m_2 policy;
    public final List requests;

    public p_2(v_2 workManager, String name, k4.m_2 policy, List requests, int unused) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }
}
