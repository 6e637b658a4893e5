package unnamed;

import android.os.Bundle;

/** Gives the state a component wants kept across recreation. */
public interface StateProvider {
    Bundle saveState();
}
