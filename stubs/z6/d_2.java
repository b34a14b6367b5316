// Stand-in for Firebase encoders (R8 name): the JSON object encoder context writing to b.
package z6;

import java.io.Writer;

public final class d_2 {
    public final Writer b;

    public d_2(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.b = writer;
    }

    public void f(Object value) {
    }

    public void h() {
    }
}
