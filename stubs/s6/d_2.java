// Stand-in for Firebase components (R8 name): a component factory.
package s6;

public interface d_2 {
    Object a(k7.s_2 container);
}
