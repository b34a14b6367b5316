// Stand-in for the Kotlin runtime: kotlin.jvm.internal.Ref.ObjectRef under an invented name.
package refs;

public final class ValueRef {
    public Object element;
}
