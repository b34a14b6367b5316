/*
 * A second abstract class implementing the same two interfaces, c4.d_2 and r3.b_2, with no
 * members.
 */
package app.base;

public abstract class SecondaryBaseHost implements c4.d_2, r3.b_2 {
}
