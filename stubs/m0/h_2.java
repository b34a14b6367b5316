// Stand-in for Compose runtime tooling (R8 name): a group index and an optional slot index.
package m0;

public final class h_2 {
    public final int a;
    public final Integer b;

    public h_2(int group, Integer slot) {
        this.a = group;
        this.b = slot;
    }
}
