// Stand-in for Compose animation-core (R8 name): Animations (one float spec per dimension).
package m;

public interface n_2 {
    t_2 get(int index);
}
