// Stand-in for Compose UI pointer input (R8 name): the state kept for a pointer id between events.
package g1;

public final class m_2 {
    public final long a;
    public final long b;
    public final boolean c;

    public m_2(long uptime, long positionOnScreen, boolean down) {
        this.a = uptime;
        this.b = positionOnScreen;
        this.c = down;
    }
}
