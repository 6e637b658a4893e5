package unnamed;

/**
 * The store transform of a foregrounded app (kind 1): a new session when the repository says one
 * is due, else the same session back in the foreground. The result becomes the current state.
 */
public final class StoreUpdate implements SuspendBlock {
    public final SessionRepository repository;
    public final Continuation2 completion;
    public final int kind;

    public StoreUpdate(SessionRepository repository, Continuation2 completion, int kind) {
        this.repository = repository;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object data, Object continuation) {
        SessionState state = (SessionState) data;
        SessionState updated = repository.needsNewSession(state)
                ? SessionState.copyOf(state, repository.generator.regenerate(state.details), null, null, 4)
                : SessionState.copyOf(state, null, null, null, 5);
        repository.currentState = updated;
        return updated;
    }
}
