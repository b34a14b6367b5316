// Stand-in for Compose material3 (R8 name): a modifier node whose color comes from a ColorProducer (w).
package y;

public class d0_2 {
    public u0.o_2 w;
}
