package unnamed;

/** Called exactly once when an operation is over. */
public interface Completion {
    void complete();
}
