// Stand-in for Compose foundation layout (R8 name): RowScope; a() is the plain Modifier a row child starts from.
package r;

public interface h0_2 {
    static n0.m_2 a() {
        return n0.j_2.a;
    }
}
