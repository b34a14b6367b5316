// Stand-in for AndroidX WorkManager (R8 name): a work request (b = its WorkSpec, c = its tags).
package k4;

import java.util.Set;

public abstract class j0_2 {
    public s4.o_2 b;
    public Set c;
}
