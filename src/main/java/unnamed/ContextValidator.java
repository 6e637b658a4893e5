package unnamed;

import android.content.Context;

import java.util.Objects;

/**
 * Checks a context given to a helper; as a database component it also holds its state.
 */
public final class ContextValidator {
    public final Object state;

    public ContextValidator(StateHolder state) {
        this.state = state;
    }

    /** Rejects a missing context before any use. */
    public static void validate(Context context) {
        Objects.requireNonNull(context, "context");
    }
}
