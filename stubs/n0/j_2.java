// Stand-in for Compose UI (R8 name): the empty Modifier (Modifier.Companion).
package n0;

public final class j_2 implements m_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
