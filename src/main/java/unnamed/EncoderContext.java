package unnamed;

/** SKELETON */
public class EncoderContext {
}
