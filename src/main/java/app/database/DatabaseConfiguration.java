/*
 * Immutable holder of the settings for opening a database: a context, a name, a q_2 callback and
 * two flags, all set once in the constructor. Context and callback are checked non-null there;
 * name is not checked and may be null.
 */
package app.database;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import net.jalvovia.q_2;

public final class DatabaseConfiguration {

    public final Context context;

    public final String name;

    public final q_2 callback;

    public final boolean allowDataLossRecovery;

    public final boolean useInstanceInvalidation;

    public DatabaseConfiguration(Context context, String name, q_2 callback, boolean allowDataLossRecovery, boolean useInstanceInvalidation) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.allowDataLossRecovery = allowDataLossRecovery;
        this.useInstanceInvalidation = useInstanceInvalidation;
    }
}
