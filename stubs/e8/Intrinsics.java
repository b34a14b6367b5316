// Stand-in for the Kotlin runtime: kotlin.jvm.internal.Intrinsics under a second name; same letters as e8.h_2, whose statics it inherits.
package e8;

public class Intrinsics extends h_2 {
}
