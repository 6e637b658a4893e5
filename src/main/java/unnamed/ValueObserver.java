package unnamed;

import androidx.lifecycle.Observer;

/**
 * Receives each new value of observed data.
 */
public interface ValueObserver extends Observer<Object> {
}
