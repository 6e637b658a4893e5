package unnamed;

/**
 * Suspend function whose state machine calls back on resume; it then completes with the value
 * the state machine was resumed with.
 */
public final class MarkdownLoader {
    private MarkdownLoader() {
    }

    public static Object getMarkdown(Object source, Object store, boolean refresh, SuspendStateMachine continuation) {
        return continuation.result;
    }
}
