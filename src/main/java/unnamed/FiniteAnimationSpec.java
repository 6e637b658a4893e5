package unnamed;

/** An animation that ends after a finite time. */
public interface FiniteAnimationSpec {
}
