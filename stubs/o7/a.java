// Stand-in for javax.inject / Dagger (R8 name): a typed Provider.
package o7;

public interface a<T> {
    T get();
}
