/*
 * Routes one invoke call by kind to a small action on the stored target: cancelling and clearing a
 * pending continuation, resuming one, creating a read-only state record with a fresh snapshot id,
 * cancelling a signal or a task, or placing one or several sizes at the origin. Any kind outside 0
 * to 5 takes the default cancellation branch.
 */
package unnamed;

import android.os.CancellationSignal;

import java.util.ArrayList;

public final class SwitchCallback implements Invokable
{
    public final int kind;
    public final Object target;

    public SwitchCallback(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                // The argument is the cancellation cause; the continuation is cleared afterwards,
                // so a repeated call finds nothing left to cancel.
                final Throwable t = (Throwable)o;
                final ContinuationHolder holder = (ContinuationHolder)this.target;
                final PendingContinuation continuation = holder.continuation;
                if (continuation != null) {
                    continuation.cancel(t);
                }
                holder.continuation = null;
                return Unit.INSTANCE;
            }
            case 5: {
                ((PendingContinuation)this.target).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                final SnapshotIdSet invalid = (SnapshotIdSet)o;
                final long id;
                // reserve the next snapshot id under the global lock
                synchronized (SnapshotGlobals.lock) {
                    // Reading and incrementing under one lock means concurrent callers never get
                    // the same id; a nextSnapshotId of 7 gives this record id 7 and leaves the
                    // counter at 8.
                    id = SnapshotGlobals.nextSnapshotId;
                    SnapshotGlobals.nextSnapshotId = 1L + id;
                }
                return new ReadOnlyStateRecord(id, invalid, (Invokable)this.target);
            }
            case 3: {
                ((CancellationSignal)this.target).cancel();
                return Unit.INSTANCE;
            }
            case 2: {
                ((CancellableTask)this.target).cancel();
                return Unit.INSTANCE;
            }
            case 1: {
                final PlacementScope scope = (PlacementScope)o;
                final ArrayList list = (ArrayList)this.target;
                // Every size is placed at offset 0,0 in list order; kind 0 does the same for a
                // single size.
                for (int size = list.size(), i = 0; i <= size - 1; ++i) {
                    PlacementScope.place(scope, (IntSize)list.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final PlacementScope scope = (PlacementScope)o;
                PlacementScope.place(scope, (IntSize)this.target, 0, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
