package unnamed;

/** An annotation giving other names a serialized value may be read under. */
public interface SuggestedName {
    String[] names();
}
