// Stand-in for kotlinx-coroutines flow: StateFlow under an invented name.
package flows;

public interface StateStream extends ValueStream {
}
