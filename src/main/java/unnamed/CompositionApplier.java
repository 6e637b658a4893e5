package unnamed;

/** Applies the changes of a composition to its tree of nodes. */
public interface CompositionApplier {
}
