package unnamed;

import java.util.RandomAccess;

/**
 * Abstract list base whose subclasses are marked RandomAccess and Marker.
 */
public abstract class ListBase extends AbstractList2 implements RandomAccess, Marker {}
