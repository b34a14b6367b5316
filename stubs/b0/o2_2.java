// Stand-in for Jetpack Compose runtime (R8 name): SlotTable.
package b0;

public class o2_2 {
    public int e;

    public n2_2 d() {
        return new n2_2();
    }
}
