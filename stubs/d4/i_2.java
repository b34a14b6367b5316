// Stand-in for AndroidX SQLite framework (R8 name): a compiled statement.
package d4;

public class i_2 {
}
