package unnamed;

/** Something that watches a source for changes. */
public interface Observer {
}
