// Stand-in for Firebase datatransport (R8 name): the JSON data encoder; d is its encoder config.
package z5;

public final class d_2 {
    public Object d;
}
