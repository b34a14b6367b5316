// Stand-in for Jetpack Compose runtime (R8 name): SlotTable helpers over the group array.
package b0;

public final class q2 {
    /** The slot start of a group: entry 4 of its 5 ints. */
    public static int c(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
