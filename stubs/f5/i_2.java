// Stand-in for Firebase datatransport (CCT backend): the batched log request.
package f5;

public class i_2 {
}
