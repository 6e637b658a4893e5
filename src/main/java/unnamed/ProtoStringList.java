package unnamed;

import java.util.List;

/**
 * Read-only list of strings: its immutable view is itself.
 */
public interface ProtoStringList extends StringElementList {
    ProtoStringList asImmutable();

    List asUnmodifiableList();

    @Override
    default StringElementList unmodifiableView() {
        return asImmutable();
    }

    @Override
    default List underlyingElements() {
        return asUnmodifiableList();
    }
}
