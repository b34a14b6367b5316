// Stand-in for Jetpack Compose runtime: an atomic int (R8 name) used by the frame clock.
package j0;

import java.util.concurrent.atomic.AtomicInteger;

public class a extends AtomicInteger {
    public a(int initial) {
        super(initial);
    }
}
