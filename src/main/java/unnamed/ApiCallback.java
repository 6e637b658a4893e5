package unnamed;

/**
 * Maps the failures of a Play services client to exceptions.
 */
public interface ApiCallback {
}
