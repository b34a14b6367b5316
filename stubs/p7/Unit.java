// Stand-in for the Kotlin runtime: the Unit holder under a second name; a is kotlin.Unit.INSTANCE.
package p7;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
