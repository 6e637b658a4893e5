package unnamed;

import android.util.Log;

/**
 * Handles a component event; DEFAULT logs the data-collection default it is told of.
 */
public interface RegisteredHandler {
    RegisteredHandler DEFAULT = event -> Log.d("FirebaseApp", "Data collection default changed: " + ((RegisteredEvent) event).enabled);

    void handle(Object event);
}
