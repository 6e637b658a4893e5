package unnamed;

import androidx.work.Constraints;

/**
 * One kind of work constraint: whether a work item needs it, whether the tracked value meets it
 * now (and how many blocking reasons it counts), and the flow of its changes.
 */
public interface ConstraintFilter {
    boolean appliesTo(WorkItem workItem);

    boolean isCurrentlyMatching(WorkItem workItem);

    CallbackFlowImpl track(Constraints constraints);

    boolean matches(Object value);

    int size();
}
