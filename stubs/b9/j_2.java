// Stand-in for OkHttp: RealCall (R8 name: e() = execute); runs the request on the served okhttp3 client.
package b9;

import java.io.IOException;

public class j_2 extends connection.NetworkCall {
    public j_2(x8.p_2 client, g5.h_2 request, boolean forWebSocket) {
        super(client, request, forWebSocket);
    }

    public x8.s_2 e() {
        try {
            return new x8.s_2(client.okhttp.newCall(originalRequest.okhttp).execute());
        } catch (IOException e) {
            throw j_2.<RuntimeException>sneaky(e);
        }
    }

    // OkHttp's Kotlin code throws IOException undeclared; so does this.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
