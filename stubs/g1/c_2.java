// Stand-in for Compose UI pointer input (R8 name): the internal pointer event (changes by id, source event).
package g1;

public final class c_2 {
    public final k.o_2 a;
    public final app.core.h1 b;

    public c_2(k.o_2 changes, app.core.h1 event) {
        this.a = changes;
        this.b = event;
    }
}
