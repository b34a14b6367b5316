// Stand-in for a library element handed to a suspend block (an entry of a collection).
package model;

public class Entry {
}
