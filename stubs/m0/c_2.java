// Stand-in for Compose runtime tooling (R8 name): a composition inspector; d is its composition.
package m0;

public class c_2 {
    public b0.s_2 d;
}
