// Stand-in for an R8-named CompositionLocal holder; a is the composition local.
package p3;

public final class a {
    public static b0.g0_2 a;
}
