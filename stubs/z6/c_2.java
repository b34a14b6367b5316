// Stand-in for Firebase encoders (R8 name): the JSON encoder config (object encoders, value encoders, fallback, ignore nulls).
package z6;

public final class c_2 {
    public Object a;
    public Object b;
    public Object c;
    public boolean d;
}
