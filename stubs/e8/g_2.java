// Stand-in for the Kotlin runtime (R8 name): the bound function-reference base class; e is the bound receiver.
package e8;

public abstract class g_2 {
    public final Object e;

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        this.e = receiver;
    }
}
