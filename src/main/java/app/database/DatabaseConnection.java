/*
 * Contract for one open database connection: SQL execution with or without arguments, queries,
 * compiled statements, transaction begin, end and success marking, and open and read-only state;
 * as a Closeable it must be closed when done.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import d4.i_2;

import j4.h_2;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {

    boolean isReadOnly();

    void execSQLWithArgs(Object[] args);

    void beginTransaction();

    Cursor rawQuery(h_2 query);

    void endTransaction();

    int update(ContentValues values, Object[] args);

    void beginTransactionNonExclusive();

    void endTransactionQuietly();

    boolean isOpen();

    void execSQL(String sql);

    i_2 compileStatement(String sql);

    void setTransactionSuccessful();

    boolean inTransaction();
}
