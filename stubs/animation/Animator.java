// Stand-in for Compose animation: Animatable and its animateTo under an invented name.
package animation;

public class Animator {
    public static Object animateTo(Object animator, float target, Object spec, Object continuation) {
        return null;
    }
}
