// Stand-in for AndroidX Room (R8 name): the transaction type.
package r3;

public enum v_2 {
    DEFERRED,
    IMMEDIATE
}
