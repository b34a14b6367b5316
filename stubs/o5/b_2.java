// Stand-in for Firebase datatransport (R8 name): a critical section run under the synchronization guard.
package o5;

public interface b_2 {
    Object d();
}
