/*
 * Cancels a work item and all of its transitive dependents in the database, and then drops the
 * runtime state of that item alone. The processor loses its runner and tokens under the processor
 * lock, and every Scheduler among the handle's schedulers is told to cancel it.
 */
package unnamed;

import androidx.work.impl.Scheduler;

import java.util.ArrayList;

/**
 * Cancels a work item with everything that depends on it: unfinished ones become cancelled, its
 * runner stops, and each scheduler forgets it.
 */
public final class WorkCancellation {
    private WorkCancellation() {
    }

    public static void cancelWork(WorkManagerHandle handle, String id) {
        SpecStateDao specs = new SpecStateDao(handle.workDatabase);
        DependentsDao dependencies = new DependentsDao(handle.workDatabase);
        ArrayList<String> pending = new ArrayList<>();
        pending.add(id);
        // The dependents are walked depth first from a stack, so each one is visited after its
        // parent has been handled.
        while (!pending.isEmpty()) {
            String current = pending.remove(pending.size() - 1);
            WorkState state = specs.getState(current);
            // Ids with no stored state, and items that have already succeeded, failed or been
            // cancelled, keep their state; only the dependency walk goes on through them.
            if (state != null && !state.isFinished()) {
                specs.setState(WorkState.CANCELLED, current);
            }
            pending.addAll(dependencies.getDependents(current));
        }
        // Only the requested id is removed here, not its dependents.
        if (handle.processor != null) {
            synchronized (handle.processor.lock) {
                handle.processor.removeRunner(id);
            }
        }
        // The schedulers are typed as Object, so only the Scheduler elements of an Iterable are
        // told to cancel.
        if (handle.schedulers instanceof Iterable) {
            for (Object scheduler : (Iterable) handle.schedulers) {
                if (scheduler instanceof Scheduler) {
                    ((Scheduler) scheduler).cancel(id);
                }
            }
        }
    }
}
