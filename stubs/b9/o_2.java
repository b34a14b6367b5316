// Stand-in for OkHttp: an internal connection object built on the task runner (R8 name).
package b9;

public class o_2 {
    public o_2(Object taskRunner) {
    }
}
