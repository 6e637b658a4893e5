/*
 * Base for constraint filters tied to one StateTracker: subclasses supply matches and size, and
 * the final methods check a work item against the tracker's current state or build a flow.
 */
package unnamed;

import androidx.work.Constraints;

public abstract class AbstractSourcedFilter implements ConstraintFilter
{
    public final StateTracker source;
    
    public AbstractSourcedFilter(final StateTracker source) {
        source.getClass();
        this.source = source;
    }
    
    @Override
    public final boolean isCurrentlyMatching(final WorkItem workItem) {
        // The tracker is read only when appliesTo accepts the item.
        return this.appliesTo(workItem) && this.matches(this.source.readState());
    }
    
    @Override
    public final CallbackFlowImpl track(final Constraints constraints) {
        constraints.getClass();
        return new CallbackFlowImpl(new SuspendTask(this, null, 2), EmptyContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
    
    public abstract boolean matches(final Object value);
    
    public abstract int size();
}
