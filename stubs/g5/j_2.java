// Stand-in for Firebase datatransport: TransportContext (R8 name).
package g5;

public class j_2 {
}
