// Stand-in for Compose animation-core (R8 name): one animation state of an InfiniteTransition.
package m;

public final class x_2 {
}
