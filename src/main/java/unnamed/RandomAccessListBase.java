/*
 * Adds the RandomAccess marker to MutableListBase, always passing false upward.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessListBase extends MutableListBase implements RandomAccess {
    protected RandomAccessListBase() {
        super(false);
    }
}
