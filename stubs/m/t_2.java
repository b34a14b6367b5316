// Stand-in for Compose animation-core (R8 name): FloatAnimationSpec.
package m;

public interface t_2 {
}
