// Stand-in for Compose UI (R8 name): internal-error report helper.
package j1;

public abstract class a {
    /** Reports an internal inconsistency; the caller goes on afterwards. */
    public static void b(String message) {
    }
}
