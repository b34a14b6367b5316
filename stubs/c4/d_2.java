// Stand-in for AndroidX SQLite (R8 name): the open helper; Y() gives the writable database.
package c4;

public interface d_2 {
    app.database.DatabaseConnection Y();
}
