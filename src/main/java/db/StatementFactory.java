/*
 * Single-method interface that creates a Statement from a SQL string.
 */
package db;

public interface StatementFactory {

    Statement createStatement(String sql);
}
