// Stand-in for Compose UI pointer input (R8 name): one pointer change.
package g1;

public final class l_2 {
    public l_2(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
            long previousPosition, boolean previousPressed, int type, java.util.List historical, long scrollDelta,
            long originalPosition) {
    }
}
