// Stand-in for Compose animation-core (R8 name): InfiniteTransition, here also its list of running animations.
package m;

public final class a0_2 {
    /** The transition's animation list. */
    public final a0_2 a = this;
    private final java.util.List<x_2> animations = new java.util.ArrayList<>();

    /** Removes a running animation. */
    public boolean i(x_2 animation) {
        return animations.remove(animation);
    }
}
