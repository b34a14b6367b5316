// Stand-in for Firebase datatransport (R8 name): the CCT backend's HTTP response (status, redirect, next-request time).
package e5;

public final class b_2 {
    public b_2(int code, java.net.URL redirect, long nextRequestMillis) {
    }
}
