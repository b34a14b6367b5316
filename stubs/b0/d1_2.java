// Stand-in for Jetpack Compose runtime (R8 name): MonotonicFrameClock, a coroutine context element.
package b0;

public interface d1_2 extends t7.f_2 {
    Object S(d8.c_2 onFrame, v7.c_2 continuation);
}
