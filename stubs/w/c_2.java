// Stand-in for an R8-outlined hash step of a data class: (hash + Long.hashCode(value)) * multiplier.
package w;

public final class c_2 {
    public static int a(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
