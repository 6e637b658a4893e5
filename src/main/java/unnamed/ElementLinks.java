package unnamed;

/**
 * Links of an element of an insertion-ordered set to its neighbours.
 */
public final class ElementLinks {
    public Object previous;
    public Object next;
}
