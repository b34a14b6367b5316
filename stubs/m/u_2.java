// Stand-in for Compose animation-core (R8 name): a float spec built from one vector value.
package m;

public final class u_2 implements t_2 {
    private final float a;

    public u_2(float value) {
        this.a = value;
    }
}
