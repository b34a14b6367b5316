// Stand-in for Jetpack Compose UI (R8 name): a layout node's node chain; i is its head.
package j0;

public class l_2 {
    public Object i;
    public Object j;
}
