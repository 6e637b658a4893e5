package unnamed;

/**
 * Where a parser stands in the document: the enclosing object or array.
 */
public interface MetaInfo {
}
