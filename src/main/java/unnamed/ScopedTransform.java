/*
 * Group operation, shared through INSTANCE with 0 int and 2 object arguments, that forwards a
 * request to a FragmentTransition target. apply reads an optional offset from argument 1 and the
 * target from argument 0, shifts the applier when the offset is positive, and wraps a non-null
 * listener before calling handleRequest.
 */
package unnamed;

public final class ScopedTransform extends GroupOperation {
   public static final ScopedTransform INSTANCE = new ScopedTransform(0, 2, 1);

   public ScopedTransform(int intArgCount, int objectArgCount, int groupKind) {
      super(intArgCount, objectArgCount, groupKind);
   }

   @Override
   public final void apply(Anchors arguments, NodeApplier applier, SlotTable slots, Scope2 scope, Listener listener) {
      OffsetHolder holder = (OffsetHolder)arguments.getArgument(1);
      int offset;
      if (holder != null) {
         offset = holder.value;
      } else {
         offset = 0;
      }

      FragmentTransition target = (FragmentTransition)arguments.getArgument(0);
      // Example: offset 3 means the target sees the applier through an OffsetApplier with offset
      // 3; a null holder or 0 passes the applier unchanged.
      if (offset > 0) {
         OffsetApplier offsetApplier = new OffsetApplier();
         offsetApplier.delegate = applier;
         offsetApplier.offset = offset;
         applier = offsetApplier;
      }

      ComponentRegistry callback;
      if (listener != null) {
         callback = new ComponentRegistry(5, listener, slots);
      } else {
         callback = null;
      }

      target.handleRequest(applier, slots, scope, callback);
   }
}
