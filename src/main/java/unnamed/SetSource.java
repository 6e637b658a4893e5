package unnamed;

/** Something that holds a set of items. */
public interface SetSource {
}
