package unnamed;

/** The fallback resolver, tried after the context-backed one; it has no owner. */
public final class DefaultResolver extends Resolver {
}
