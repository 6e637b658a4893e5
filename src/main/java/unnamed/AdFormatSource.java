package unnamed;

/**
 * Where an ad request says which formats it asks for.
 */
public interface AdFormatSource {
}
