// Stand-in for Firebase datatransport (R8 name): the reason a log event was dropped.
package j5;

public enum c_2 {
    MESSAGE_TOO_OLD
}
