// Stand-in for Firebase messaging: a service-connection bind request holding its task source (R8 name).
package k7;

public class m0_2 {
    public n6.i_2 b;
}
