// Stand-in for AndroidX Room (R8 name): an open helper that delegates to another.
package r3;

public interface b_2 {
}
