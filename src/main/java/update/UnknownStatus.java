/*
 * Status subclass whose UNKNOWN constant carries the value -1.
 */
package update;

public final class UnknownStatus extends Status {

    public static final UnknownStatus UNKNOWN = new UnknownStatus(-1);

    public UnknownStatus(int i) {
        super(i);
    }
}
