package unnamed;

import androidx.lifecycle.Lifecycle;

/** Errors for a call made in the wrong lifecycle state. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void illegalLifecycle(Lifecycle.State state, String message) {
        throw new IllegalStateException(message + state);
    }
}
