// Stand-in for AndroidX SQLite framework (R8 name): the framework open helper.
package d4;

import android.content.Context;

public final class g_2 implements c4.d_2 {
    public g_2(Context context, String name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
    }

    @Override
    public app.database.DatabaseConnection Y() {
        return null;
    }
}
