/*
 * Configures x1_2 in one of two modes. The no-argument constructor uses the throwing provider
 * f0_2(0) and an h0_2, which b returns. The other constructor keeps the given factory, passes
 * c1_2.i to y1_2 as its w2, and leaves b to x1_2.
 */
package b0;

public final class g0_2 extends x1_2 {
    public final int b;
    public final Object c;

    public g0_2(d8.a defaultFactory) {
        super(defaultFactory);
        this.b = 1;
        this.c = c1_2.i;
    }

    public g0_2() {
        super(new f0_2(0));
        this.b = 0;
        this.c = new h0_2();
    }

    @Override
    public final y1_2 a(Object value) {
        switch (this.b) {
            case 0:
                // The third argument records whether value is null; mode 0 passes no w2.
                return new y1_2(this, value, value == null, null, true);
            default:
                return new y1_2(this, value, value == null, (w2) this.c, true);
        }
    }

    @Override
    public d3_2 b() {
        switch (this.b) {
            case 0:
                return (h0_2) this.c;
            default:
                return super.b();
        }
    }
}
