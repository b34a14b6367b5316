/*
 * Holds a single static g0_2 instance wrapping f0_2(4), created when the class loads.
 */
package compose.host;

import b0.f0_2;
import b0.g0_2;

public abstract class ProvidedStaticValues {
    public static final g0_2 values = new g0_2(new f0_2(4));
}
