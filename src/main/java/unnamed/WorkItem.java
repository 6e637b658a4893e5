package unnamed;

import androidx.work.Constraints;

/**
 * A work item as constraint filters see it: its constraints.
 */
public final class WorkItem {
    public final Constraints constraints;

    public WorkItem(Constraints constraints) {
        this.constraints = constraints;
    }
}
