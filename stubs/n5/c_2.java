// Stand-in for Firebase datatransport (R8 name): the client health metrics store.
package n5;

public interface c_2 {
}
