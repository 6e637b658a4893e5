package unnamed;

import android.content.Context;

/**
 * The context that biometric availability is asked for. Kind 0 is the only kind.
 */
public final class BiometricContext {
    public final Context context;

    public BiometricContext(Context context, int kind) {
        this.context = context;
    }
}
