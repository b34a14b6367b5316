// Stand-in for the Kotlin stdlib (R8 name): Random.Default; d is the default platform random.
package h8;

public final class d_2 {
    public static final a d = new a();
}
