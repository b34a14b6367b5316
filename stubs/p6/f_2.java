// Stand-in for Firebase (R8 name): FirebaseApp; b() lists the initialised apps, c() is the default app.
package p6;

public final class f_2 {
    public static java.util.List<f_2> b() {
        return java.util.Collections.emptyList();
    }

    public static f_2 c() {
        return null;
    }
}
