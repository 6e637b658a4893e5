/*
 * Abstract base list type combining AbstractList2 with the RandomAccess and Marker interfaces.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends AbstractList2 implements RandomAccess, Marker {}
