// Stand-in for Compose foundation layout (R8 name): Box measure policy (propagateMinConstraints).
package r;

public abstract class k_2 {
    public static k1.p_2 c(boolean propagateMinConstraints) {
        return new BoxPolicy(propagateMinConstraints);
    }
}

final class BoxPolicy implements k1.p_2 {
    final boolean propagateMinConstraints;

    BoxPolicy(boolean propagateMinConstraints) {
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
