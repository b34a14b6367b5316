// Stand-in for kotlinx-coroutines channels: ReceiveChannel under an invented name; receive(continuation).
package channels;

public interface MessageChannel {
    Object receive(continuation.Resumable continuation);
}
