package unnamed;

/** An element of a modifier chain, compared by class when old and new chains are matched. */
public abstract class ModifierElement {
}
