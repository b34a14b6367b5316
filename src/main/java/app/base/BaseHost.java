/*
 * Abstract class that implements c4.d_2 and r3.b_2 and declares no members.
 */
package app.base;

public abstract class BaseHost implements c4.d_2, r3.b_2 {
}
