// Stand-in for Compose animation-core (R8 name): AnimationVector (size b(), value a(i)).
package m;

public abstract class m_2 {
    public abstract int b();

    public abstract float a(int index);
}
