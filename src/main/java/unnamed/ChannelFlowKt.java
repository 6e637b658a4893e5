package unnamed;

/**
 * Runs a block (an emitter or a two-argument block) with another context's thread elements
 * installed, without dispatching.
 */
public final class ChannelFlowKt {
    private ChannelFlowKt() {
    }

    public static Object withContextUndispatched(CoroutineContextElement context, Object value, Object countOrElement,
            Object block, Continuation2 continuation) {
        Object oldState = ThreadContextKt.updateState(context, countOrElement);
        try {
            return block instanceof Emitter ? ((Emitter) block).emit(value, continuation)
                    : ((SuspendBlock) block).invoke(value, continuation);
        } finally {
            ThreadContextKt.restoreState(context, oldState);
        }
    }
}
