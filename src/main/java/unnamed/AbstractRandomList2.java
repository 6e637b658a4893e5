/*
 * Abstract list base tagged RandomAccess, signalling fast indexed element access.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList2 extends AbstractList2 implements RandomAccess, Marker {
}
