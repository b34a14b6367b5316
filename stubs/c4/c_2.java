// Stand-in for AndroidX SQLite (R8 name): the open-helper factory.
package c4;

public interface c_2 {
    d_2 f(b_2 configuration);
}
