// Stand-in for kotlinx-coroutines channels: SendChannel under an invented name; trySend(element).
package channels;

public interface ChannelProducer {
    Object trySend(Object element);
}
