// Stand-in for merged library helpers (R8 name): Compose stringResource, and a failed-task factory.
package f9;

public abstract class l_2 {
    /** stringResource(id): the string from the composition's LocalContext. */
    public static String s(int id, app.core.s_2 composer) {
        android.content.Context context = (android.content.Context) composer.j(n1.m0_2.b);
        return context.getResources().getString(id);
    }

    /** A task failed with the given error; nothing observes it here. */
    public static void h(Throwable error) {
    }
}
