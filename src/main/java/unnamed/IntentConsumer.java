/*
 * Launches each accepted Intent through the ActivityLauncher with a null second argument; kind is
 * stored, but every value takes the same path.
 */
package unnamed;

import android.content.Intent;

import java.util.function.Consumer;

public final class IntentConsumer implements Consumer {
    public final int kind;
    public final ActivityLauncher handler;

    public IntentConsumer(ActivityLauncher launcher, int i) {
        this.kind = i;
        this.handler = launcher;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Intent intent = (Intent) obj;
        switch (i) {
            default:
                // An argument that is not an Intent fails at the cast above with
                // ClassCastException.
                this.handler.launch(intent, null);
                break;
        }
    }
}
