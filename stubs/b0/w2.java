// Stand-in for Jetpack Compose runtime (R8 name): SnapshotMutationPolicy.
package b0;

public interface w2 {
}
