/*
 * Extends List with one accessor, getElement, returning a single Object.
 */
package unnamed;

import java.util.List;

public interface ObjectList extends List {
    Object getElement();

}
