// Stand-in for kotlinx-coroutines channels: ProducerScope under an invented name.
package channels;

public interface SendScope {
}
