// Stand-in for Jetpack Compose runtime: Recomposer under an invented name; stateFlow is its state flow.
package runtime;

public class CompositionHost {
    public Object stateFlow;
}
