/*
 * Abstract random-access list base that passes false to AbstractFlagList's constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class ImmutableList2 extends AbstractFlagList implements RandomAccess, ListMarker {
    protected ImmutableList2() {
        super(false);
    }
}
