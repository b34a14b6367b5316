// Stand-in for the Kotlin runtime (R8 name): the Unit holder; a is kotlin.Unit.INSTANCE.
package p7;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
