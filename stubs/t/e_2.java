// Stand-in for Compose foundation shape (R8 name): RoundedCornerShape(size).
package t;

public abstract class e_2 {
    public static d_2 a(float corner) {
        return new d_2(corner);
    }
}
