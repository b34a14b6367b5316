// Stand-in for an R8 lambda group beside WorkManager: kind 4 is a datatransport cursor reader.
package k4;

public final class p_2 {
    public p_2(Object first, Object second, Object third, int kind) {
    }
}
