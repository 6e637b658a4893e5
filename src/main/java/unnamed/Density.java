package unnamed;

/**
 * Screen density and font scale, for turning dp and sp into pixels.
 */
public interface Density extends DensityConverter {
}
