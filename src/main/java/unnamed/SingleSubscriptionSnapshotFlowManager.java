/*
 * Manages at most one subscription and double-buffers its snapshot state. The constructor advances
 * the global snapshot and adds an apply observer to SnapshotRegistry's list under its lock,
 * replacing the list rather than changing it; dispose first disposes the handle wrapping that
 * observer. pendingState and spareSnapshot are staged without the instance lock, and applySnapshot
 * publishes them into committedState and snapshot under it.
 */
package unnamed;

import java.util.Collection;

public final class SingleSubscriptionSnapshotFlowManager extends SnapshotFlowManagerBase {
   public final ActionDispatcher flow = new ActionDispatcher(this, 4);
   public Subscription subscription;
   public SnapshotSubscription currentSubscription;
   public WatchSet workingWatchSet;
   public Object workingSoleWatchedObject;
   public Object pendingState;
   public Object committedState;
   public SnapshotBuffer spareSnapshot;
   public SnapshotBuffer snapshot;
   public final CallbackAdapter cleanupHandle;

   public SingleSubscriptionSnapshotFlowManager() {
      super(3);
      ApplyObserver observer = new ApplyObserver(this, 14);
      SnapshotRegistry.advanceGlobal(SnapshotRegistry.noOpAction);

      // The registry lock guards the read-and-replace so that concurrent registrations are not
      // lost.
      synchronized (SnapshotRegistry.lock) {
         SnapshotRegistry.applyObservers = ListUtils.plus((Collection)SnapshotRegistry.applyObservers, observer);
      }

      this.cleanupHandle = new CallbackAdapter(observer, 23);
   }

   @Override
   public final void clearState(Subscription subscription) {
      this.pendingState = null;
      this.spareSnapshot = null;
   }

   @Override
   public final void applySnapshot() {
      synchronized (this.lock) {
         this.committedState = this.pendingState;
         // Without a staged buffer the published snapshot is cleared, not kept.
         if (this.spareSnapshot == null) {
            this.snapshot = null;
         } else {
            // The first time a buffer is staged, an empty one is created so that the swap leaves a
            // reusable spare.
            if (this.snapshot == null) {
               int capacity = SnapshotBufferDefaults.capacity;
               this.snapshot = new SnapshotBuffer();
            }

            // Swap the pending buffer in and keep the previous one for reuse.
            SnapshotBuffer previous = this.snapshot;
            this.snapshot = this.spareSnapshot;
            this.spareSnapshot = previous;
         }
      }
   }

   @Override
   public final void dispose() {
      this.cleanupHandle.dispose();
      this.pendingState = null;
      this.spareSnapshot = null;

      synchronized (this.lock) {
         this.subscription = null;
         this.committedState = null;
         this.snapshot = null;
      }
   }

   @Override
   public final Invokable manage(Subscription subscription) {
      Subscription current = this.subscription;
      // Calling again with an equal subscription is allowed; a different one fails the check.
      if (current != null && !current.equals(subscription)) {
         Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
      }

      this.subscription = subscription;
      return this.flow;
   }

   @Override
   public final void reset(FlowEvent event) {
      this.subscription = null;
      this.pendingState = null;
      this.spareSnapshot = null;
      // With pending state and spare buffer already null, applySnapshot sets committedState and
      // snapshot to null too.
      this.applySnapshot();
   }
}
