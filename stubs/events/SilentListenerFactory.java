// Stand-in for OkHttp: the event listener factory that reports nothing.
package events;

public final class SilentListenerFactory {
}
