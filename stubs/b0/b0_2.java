// Stand-in for Jetpack Compose runtime (R8 name): a receiver of each element of a scatter set.
package b0;

public interface b0_2 {
    void v(Object element);
}
