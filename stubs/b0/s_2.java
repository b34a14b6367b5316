// Stand-in for Jetpack Compose runtime (R8 name): CompositionImpl, as the inspector reads it.
package b0;

public class s_2 {
    public o2_2 c;
    public boolean B;

    public java.util.List D() {
        return java.util.Collections.emptyList();
    }
}
