// Stand-in for OkHttp: ResponseBody (R8 name: r() = string()); wraps an okhttp3.ResponseBody.
package x8;

import java.io.IOException;

public class u_2 {
    final okhttp3.ResponseBody okhttp;

    public u_2(okhttp3.ResponseBody body) {
        this.okhttp = body;
    }

    public String r() {
        try {
            return okhttp.string();
        } catch (IOException e) {
            throw u_2.<RuntimeException>sneaky(e);
        }
    }

    // OkHttp's Kotlin code throws IOException undeclared; so does this.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
