// Stand-in for Firebase datatransport (R8 name): the SQLite event store; e is its clock (e()), g its config (d = retention).
package n5;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class h_2 implements c_2, d_2 {
    public h_2 e;
    public h_2 g;
    public long d;

    public SQLiteDatabase a() {
        return null;
    }

    public long e() {
        return 0L;
    }

    public static Object C(Cursor cursor, Object function) {
        return null;
    }

    public void x(int count, j5.c_2 reason, String transportName) {
    }

    public Object p(Object function) {
        return null;
    }
}
