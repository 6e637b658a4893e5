package unnamed;

/** The pending result of a selector task, completed once with its outcome or failure. */
public interface CompletionHandle {
    void completeWith(Object outcome);
}
