package unnamed;

/** An action run when an operation is cancelled. */
public interface CancelAction {
    void invoke();
}
