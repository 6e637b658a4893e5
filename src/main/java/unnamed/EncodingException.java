package unnamed;

/** SKELETON */
public class EncodingException {
}
