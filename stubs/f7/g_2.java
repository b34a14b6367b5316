// Stand-in for an R8-merged lambda class (kind selector) passed to the datatransport event store.
package f7;

public final class g_2 {
    public g_2(int kind) {
    }
}
