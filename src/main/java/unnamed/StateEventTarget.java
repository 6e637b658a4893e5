package unnamed;

/** Something whose state machine takes the events a task hands on (TaskRunnable6 kind 22). */
public final class StateEventTarget {
    public final StateMachine stateHandler;

    public StateEventTarget(StateMachine stateHandler) {
        this.stateHandler = stateHandler;
    }
}
