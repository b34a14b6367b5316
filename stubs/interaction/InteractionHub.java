// Stand-in for Compose foundation interaction: MutableInteractionSource under an invented name.
package interaction;

public class InteractionHub {
    public Object interactions;

    public Object emit(Object event, Object continuation) {
        return null;
    }
}
