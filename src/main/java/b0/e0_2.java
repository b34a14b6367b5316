/*
 * Interface exposing a single constant, a, bound to d0_2.a.
 */
package b0;

public interface e0_2 {
    d0_2 a = d0_2.a;
}
