/*
 * Declares one method, a, which takes a v1_2 and returns an object.
 */
package b0;

public interface d3_2 {
    Object a(v1_2 locals);
}
