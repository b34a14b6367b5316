// Stand-in for Compose UI layout (R8 name): MeasurePolicy.
package k1;

public interface p_2 {
}
