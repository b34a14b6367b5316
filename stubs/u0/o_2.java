// Stand-in for Compose UI graphics (R8 name): ColorProducer.
package u0;

public interface o_2 {
    long h();
}
