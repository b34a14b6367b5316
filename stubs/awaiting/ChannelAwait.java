// Stand-in for kotlinx-coroutines channels: awaitClose(block) on a producer scope.
package awaiting;

public final class ChannelAwait {
    public static Object awaitClose(channels.SendScope scope, Object block, continuation.Resumable continuation) {
        return null;
    }
}
