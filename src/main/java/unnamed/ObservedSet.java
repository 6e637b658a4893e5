/*
 * Wraps a set given at construction; the constructor stores the reference as it is.
 */
package unnamed;

import java.util.Set;

public final class ObservedSet implements SetSource, DefaultsHolder {
    public final Set items;

    public ObservedSet(Set params) {
        this.items = params;
    }
}
