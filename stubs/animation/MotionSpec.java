// Stand-in for Compose animation: AnimationSpec under an invented name.
package animation;

public class MotionSpec {
}
