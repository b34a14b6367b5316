// Stand-in for the Kotlin runtime (R8 name): kotlin.jvm.internal.Ref.IntRef.
package e8;

public final class p_2 {
    public int d;
}
