package unnamed;

/** A successful result that carries no value. */
public final class EmptyResult {
}
