/*
 * Mutable pair of a d8.c_2 callback and an o8.h_2, which f_2 fills and e_2 clears.
 */
package b0;

public final class d_2 {
    public d8.c_2 a;
    public o8.h_2 b;
}
