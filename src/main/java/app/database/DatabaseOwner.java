/*
 * Supplies the writable connection and the database name, toggles write-ahead logging, and must be
 * closed.
 */
package app.database;

import java.io.Closeable;

public interface DatabaseOwner extends Closeable {

    public DatabaseConnection getWritableDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
