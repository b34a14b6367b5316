/*
 * Closeable interface whose only method turns SQL text into a Cursor2.
 */
package db;

public interface Statement extends AutoCloseable {

    Cursor2 prepare(String sql);
}
