// Stand-in for AndroidX SQLite (R8 name): SQLiteDriver, which opens a connection to a file.
package b4;

public interface b_2 {
    a c(String fileName);
}
