// Stand-in for Compose UI (R8 name): the head node of a layout node's modifier chain.
package m1;

public class u1_2 extends n0.l_2 {
}
