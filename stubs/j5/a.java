// Stand-in for Firebase datatransport (R8 name): the client metrics record.
package j5;

public final class a {
    public static int e;
}
