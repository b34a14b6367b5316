// Stand-in for Firebase datatransport (R8 name): the event store.
package n5;

public interface d_2 {
}
