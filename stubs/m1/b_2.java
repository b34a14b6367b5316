// Stand-in for Compose UI (R8 name): FocusEventModifierNode (i0 reports the focus state).
package m1;

public interface b_2 {
    void i0();
}
