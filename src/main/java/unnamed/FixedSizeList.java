/*
 * Abstract FreezableList base, built with false and marked RandomAccess for index-based access.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class FixedSizeList extends FreezableList implements RandomAccess {

    protected FixedSizeList() {
        super(false);
    }
}
