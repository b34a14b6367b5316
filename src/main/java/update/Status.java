/*
 * Abstract base holding one immutable int that subclasses set through the constructor.
 */
package update;

public abstract class Status {

    public final int value;

    public Status(int i) {
        this.value = i;
    }
}
