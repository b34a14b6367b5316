// Stand-in for AndroidX WorkManager: the work database (R8 names: w() is the WorkSpec DAO), kept in memory.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WorkDatabase extends r3.r_2 {
    private final Map<String, s4.o_2> specs = new LinkedHashMap<>();
    private final Map<String, String> names = new LinkedHashMap<>();

    private final s4.r_2 dao = new s4.r_2() {
        @Override
        public List d(String name) {
            synchronized (specs) {
                List<s4.n_2> idsAndStates = new ArrayList<>();
                for (Map.Entry<String, String> entry : names.entrySet()) {
                    if (entry.getValue().equals(name)) {
                        s4.n_2 idAndState = new s4.n_2();
                        idAndState.a = entry.getKey();
                        idAndState.b = specs.get(entry.getKey()).b;
                        idsAndStates.add(idAndState);
                    }
                }
                return idsAndStates;
            }
        }

        @Override
        public s4.o_2 c(String id) {
            synchronized (specs) {
                return specs.get(id);
            }
        }

        @Override
        public void a(String id) {
            synchronized (specs) {
                specs.remove(id);
                names.remove(id);
            }
        }

        @Override
        public void insert(String name, s4.o_2 spec) {
            synchronized (specs) {
                specs.put(spec.a_2, spec);
                names.put(spec.a_2, name);
            }
        }

        @Override
        public void update(s4.o_2 spec) {
            synchronized (specs) {
                // This stores a spec even when no row has its id, unlike Room's update, which then
                // changes nothing; such a spec has no name, so d never lists it.
                specs.put(spec.a_2, spec);
            }
        }

        @Override
        public List<s4.o_2> all() {
            synchronized (specs) {
                return new ArrayList<>(specs.values());
            }
        }
    };

    public s4.r_2 w() {
        return dao;
    }
}
