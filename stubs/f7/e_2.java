// Stand-in for Firebase installations (R8 name): the installations API.
package f7;

public interface e_2 {
}
