// Stand-in for Firebase datatransport (R8 name): the uploader; i is its event store.
package m5;

public final class j_2 {
    public Object i;
}
