// Stand-in for Jetpack Compose runtime (R8 name): RememberObserverHolder.
package b0;

public final class k2_2 {
    public Object a;
}
