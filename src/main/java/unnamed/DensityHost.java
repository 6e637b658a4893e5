package unnamed;

/**
 * Something that knows the density of the screen it shows on.
 */
public interface DensityHost {
    DensityConverter getDensityProvider();
}
