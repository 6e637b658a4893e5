package unnamed;

/** A kind of window insets. */
public interface InsetsKind {
}
