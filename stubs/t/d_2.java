// Stand-in for Compose foundation shape (R8 name): RoundedCornerShape (corner size in dp).
package t;

public final class d_2 {
    private final float corner;

    d_2(float corner) {
        this.corner = corner;
    }
}
