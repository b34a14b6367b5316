// Stand-in for Compose UI (R8 name): the layout-node constructor handed to the composer.
package m1;

public final class w_2 implements d8.a {
    w_2() {
    }

    @Override
    public Object a() {
        return new d0_2();
    }
}
