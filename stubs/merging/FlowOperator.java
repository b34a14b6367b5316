// Stand-in for kotlinx-coroutines flow internals: ChannelFlowOperator under an invented name; flowCollect(collector, continuation).
package merging;

public interface FlowOperator {
    Object flowCollect(flows.StreamCollector collector, continuation.Resumable continuation);
}
