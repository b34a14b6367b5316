// Stand-in for Compose foundation layout (R8 name): Arrangement.Vertical.
package r;

public interface b_2 {
}
