/*
 * Stateless implementation of t7.g_2, shared through the INSTANCE singleton.
 */
package update;

public final class EmptyContext implements t7.g_2 {

    public static final EmptyContext INSTANCE = new EmptyContext();
}
