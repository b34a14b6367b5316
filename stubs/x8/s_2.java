// Stand-in for OkHttp: Response (R8 name: g code, j body, e() isSuccessful); wraps an okhttp3.Response.
package x8;

import java.io.Closeable;

public class s_2 extends net.api.Response implements Closeable {
    final okhttp3.Response okhttp;
    public final int g;
    public final u_2 j;

    public s_2(okhttp3.Response response) {
        this.okhttp = response;
        this.g = response.code();
        this.j = new u_2(response.body());
    }

    public boolean e() {
        return okhttp.isSuccessful();
    }

    @Override
    public void close() {
        okhttp.close();
    }
}
