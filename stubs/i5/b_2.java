// Stand-in for javax.inject / Dagger (R8 name): a Provider.
package i5;

public interface b_2 {
    Object get();
}
