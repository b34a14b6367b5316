// Stand-in for AndroidX WorkManager: the work database (R8 names: w() is the WorkSpec DAO).
package androidx.work.impl;

public abstract class WorkDatabase extends r3.r_2 {
    public abstract s4.r_2 w();
}
