/*
 * Abstract list base marked RandomAccess, which passes false to MutableListBase.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList2 extends MutableListBase implements RandomAccess, ModifiableList {
    protected RandomAccessList2() {
        super(false);
    }
}
