package unnamed;

/** An event fed to a {@link StateMachine}. */
public interface StateEvent {
}
