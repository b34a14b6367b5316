// Stand-in for kotlinx-coroutines flow internals: ChannelFlow under an invented name; collectTo(scope, continuation).
package merging;

public interface ChannelFlowSource {
    Object collectTo(channels.SendScope scope, continuation.Resumable continuation);
}
