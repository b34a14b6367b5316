// Stand-in for Compose UI (R8 name): Modifier; c(other) is then(other); apply shows it on a view.
package n0;

public interface m_2 {
    default m_2 c(m_2 other) {
        if (this == j_2.a) {
            return other;
        }
        if (other == j_2.a) {
            return this;
        }
        return new Chain(this, other);
    }

    /** Applies this modifier to the view that shows its node (size, padding, background). */
    default void apply(android.view.View view) {
    }
}

/** Two modifiers applied one after the other. */
final class Chain implements m_2 {
    final m_2 outer;
    final m_2 inner;

    Chain(m_2 outer, m_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void apply(android.view.View view) {
        outer.apply(view);
        inner.apply(view);
    }
}
