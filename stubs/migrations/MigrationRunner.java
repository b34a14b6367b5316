// Stand-in for AndroidX DataStore: runs the data migrations when the store starts.
package migrations;

import java.util.List;

public final class MigrationRunner {
    private MigrationRunner() {
    }

    public static Object runMigrations(List migrations, store.InitScope scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
