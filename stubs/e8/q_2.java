// Stand-in for the Kotlin runtime (R8 name): kotlin.jvm.internal.Ref.ObjectRef.
package e8;

public final class q_2 {
}
