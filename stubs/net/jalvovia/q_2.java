// Stand-in for AndroidX sqlite: SupportSQLiteOpenHelper.Callback (R8 name; the package name is misleading).
package net.jalvovia;

public class q_2 {
}
