// Stand-in for Compose UI focus (R8 name): FocusStateImpl.
package s0;

public enum n_2 {
    Inactive
}
