package unnamed;

/** An animation that ends after a finite time. */
public interface p81 {
}
