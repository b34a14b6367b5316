// Stand-in for the Kotlin stdlib (R8 name): the platform Random; a() is its java.util.Random.
package h8;

public class a {
    private final java.util.Random random = new java.util.Random();

    public java.util.Random a() {
        return random;
    }
}
