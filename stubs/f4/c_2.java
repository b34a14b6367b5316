// Stand-in for an R8-named library exception thrown by an absent default provider.
package f4;

public class c_2 extends RuntimeException {
    public c_2() {
    }
}
