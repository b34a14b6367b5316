// Stand-in for AndroidX Room (R8 name): a SQLiteConnection over a SupportSQLiteDatabase.
package u3;

public final class a implements b4.a {
    public final app.database.DatabaseConnection database;

    public a(app.database.DatabaseConnection database) {
        this.database = database;
    }
}
