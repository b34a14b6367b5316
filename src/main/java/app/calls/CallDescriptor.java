package app.calls;

/**
 * The incoming call offered in the consent dialog: its id and the title shown for it.
 */
public final class CallDescriptor {
    public final String callId;
    public final String title;

    public CallDescriptor(String callId, String title) {
        this.callId = callId;
        this.title = title;
    }
}
