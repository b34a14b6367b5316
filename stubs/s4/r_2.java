// Stand-in for AndroidX WorkManager (R8 name): the WorkSpec DAO (d = ids and states under a name, c = spec by id, a = delete).
package s4;

import java.util.List;

public interface r_2 {
    List d(String name);

    o_2 c(String id);

    void a(String id);

    void insert(String name, o_2 spec);

    void update(o_2 spec);

    List<o_2> all();
}
