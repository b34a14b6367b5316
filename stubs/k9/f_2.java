// Stand-in for OkHttp: RealWebSocket (R8 name: g(text) = send).
package k9;

public class f_2 implements x8.x_2 {
    public boolean g(String text) {
        return false;
    }
}
