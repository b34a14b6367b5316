// Stand-in for Kotlin text helpers as R8 placed them beside WorkManager: g(radix) checks a radix.
package l4;

public final class x_2 {
    private x_2() {
    }

    public static void g(int radix) {
    }
}
