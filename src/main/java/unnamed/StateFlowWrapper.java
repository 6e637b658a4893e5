/*
 * Read-only view over a mutable state holder that forwards value reads and collection to it.
 */
package unnamed;

public final class StateFlowWrapper implements StateFlowSource, ChannelFlowOp, FusibleFlowSource {
   public final MutableStateHolder upstream;

   public StateFlowWrapper(MutableStateHolder upstream) {
      this.upstream = upstream;
   }

   @Override
   public final ChannelFlowOp buffer(CoroutineContextElement context, int capacity, OverflowStrategy overflow) {
      // Returns this unchanged only for capacity 0, 1 or -2 combined with DROP_OLDEST; any other
      // combination goes to FlowUtils.fuse.
      if((capacity < 0 || capacity >= 2) && capacity != -2 || overflow != OverflowStrategy.DROP_OLDEST) {
         return FlowUtils.fuse(this, context, capacity, overflow);
      }

      return this;
   }

   @Override
   public final Object collect(Emitter emitter, Continuation2 continuation) {
      this.upstream.collect(emitter, continuation);
      // Collection is delegated upstream, and the suspended marker is returned whatever the
      // upstream call returns.
      return CoroutineIntrinsics.COROUTINE_SUSPENDED;
   }

   @Override
   public final Object getValue() {
      return this.upstream.getValue();
   }
}
