// Stand-in for AndroidX SQLite (R8 name): SQLiteConnection.
package b4;

public interface a {
}
