/*
 * Closeable row source offering index-based binders, a boolean step, typed column readers, column
 * metadata and reset.
 */
package db;

public interface Cursor2 extends AutoCloseable {

    void bindText(int i, String str);

    boolean step();

    void bindNull(int i);

    void bindLong(int i, long j);

    void bindBlob(int i, byte[] bArr);

    byte[] getBlob(int i);

    int getColumnCount();

    String getColumnName(int i);

    long getLong(int i);

    boolean isNull(int i);

    String getText(int i);

    void reset();
}
