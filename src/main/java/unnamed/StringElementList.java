package unnamed;

import java.util.List;

/**
 * List of strings whose elements may be stored as bytes.
 */
public interface StringElementList extends List {
    StringElementList unmodifiableView();

    List underlyingElements();
}
