package unnamed;

/** Moves to its next state on each event; source says where the event came from. */
public interface StateMachine {
    void dispatch(StateEvent event, int source);
}
