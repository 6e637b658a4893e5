/*
 * Channel flow that runs a stored two-argument block with the send channel and continuation.
 * Copies made through d keep that same block and take a new context, capacity and overflow mode.
 */
package unnamed;

public class ContinuationBlock extends ChannelFlowBase {
    public final TwoArgumentFunction block;

    public ContinuationBlock(TwoArgumentFunction block, FlowCoroutineContext coroutineContext, int capacity, BufferOverflowMode onBufferOverflow) {
        super(coroutineContext, capacity, onBufferOverflow);
        this.block = block;
    }

    @Override
    public Object b(SendChannel s, FlowBlockContinuation completion) {
        Object obj;
        obj = this.block.invoke(s, completion);
        // Any result other than the suspension marker is replaced by NoValue.a, so callers only
        // ever see suspension or that single completion value.
        if (obj != CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
            obj = NoValue.a;
        }
        return obj;
    }

    @Override
    public ChannelFlowBase d(FlowCoroutineContext coroutineContext, int capacity, BufferOverflowMode onBufferOverflow) {
        // Only the configuration changes; the copy shares this instance's block object.
        return new ContinuationBlock(this.block, coroutineContext, capacity, onBufferOverflow);
    }

    @Override
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
