package unnamed;

/**
 * Configuration of a bytes encoder.
 */
public interface EncoderConfig {
}
