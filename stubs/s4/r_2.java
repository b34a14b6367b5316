// Stand-in for AndroidX WorkManager (R8 name): the WorkSpec DAO.
package s4;

import java.util.List;

public interface r_2 {
    List d(String name);

    o_2 c(String id);

    void a(String id);
}
