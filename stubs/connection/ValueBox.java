// Stand-in for a Kotlin Ref.ObjectRef-like box (its content is read by h0_2.kt kind 22).
package connection;

public class ValueBox {
    public Object content;
}
