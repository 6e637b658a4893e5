/*
 * Abstract Comparator base with two constructors that do nothing; the int argument of the second
 * is ignored.
 */
package unnamed;

import java.util.Comparator;

public abstract class AbstractComparator implements Comparator {
    public AbstractComparator() {}

    public AbstractComparator(int i) {}
}
