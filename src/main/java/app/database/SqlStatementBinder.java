/*
 * Binds null, long, blob, string or double values to statement parameters by index, and is
 * closable.
 */
package app.database;

import java.io.Closeable;

public interface SqlStatementBinder extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindString(int index, String value);

    void bindDouble(int index, double value);
}
