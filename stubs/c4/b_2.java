// Stand-in for AndroidX SQLite (R8 name): an open-helper configuration.
package c4;

public final class b_2 {
    public String b;
    public net.jalvovia.q_2 c;
}
