// Stand-in for Firebase datatransport (CCT backend): the log response with its next-request wait.
package f5;

import java.io.IOException;
import java.io.Reader;

public class n_2 {
    /** The wait before the next request, in milliseconds. */
    public final long a;

    public n_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    public static n_2 a(Reader reader) throws IOException {
        return new n_2(0L);
    }
}
