// Stand-in for Compose material3 (R8 name): holder of LocalContentColor (a).
package y;

public abstract class b0_2 {
    /** LocalContentColor (a packed color); surfaces and buttons provide theirs. */
    public static final app.core.b3_2 a = new app.core.b3_2(composer -> 0xFF000000L << 32);
}
