// Stand-in for merged library helpers (R8 name): modifier materializing, permission check, close-finally,
// coroutine-context element defaults.
package d6;

public abstract class a {
    /** Materializes a modifier for the current composition; composed modifiers are not modelled. */
    public static n0.m_2 u(app.core.s_2 composer, n0.m_2 modifier) {
        return modifier;
    }

    /** ContextCompat.checkSelfPermission. */
    public static int d(android.content.Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** Closes a resource after a failure, keeping a close failure as suppressed. */
    public static void e(Object resource, Throwable cause) {
        if (resource instanceof AutoCloseable) {
            try {
                ((AutoCloseable) resource).close();
            } catch (Throwable closeFailure) {
                if (cause != null) {
                    cause.addSuppressed(closeFailure);
                }
            }
        }
    }

    /** CoroutineContext.Element.minusKey default. */
    public static t7.h_2 w(Object element, t7.g_2 key) {
        return null;
    }

    /** CoroutineContext.Element.get default. */
    public static t7.f_2 o(Object element, t7.g_2 key) {
        return null;
    }

    /** CoroutineContext.plus default. */
    public static t7.h_2 x(Object element, t7.h_2 context) {
        return null;
    }
}
