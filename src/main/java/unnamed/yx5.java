package unnamed;

/** A holder made once per owner view and reused. */
public final class yx5 {
}
