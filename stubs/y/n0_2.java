// Stand-in for Compose material3 (R8 name): a provided value carrying a color (a).
package y;

public final class n0_2 {
    public long a;
}
