/*
 * Extends a3_2 with a setValue method that takes any object.
 */
package b0;

public interface g1_2 extends a3_2 {
    void setValue(Object value);
}
