// Stand-in for Firebase installations (R8 name): the installations object; c is its persisted store (m() = the data file).
package f7;

public class d_2 implements e_2 {
    public d_2 c;

    public java.io.File m() {
        return null;
    }
}
