package unnamed;

/** SKELETON */
public class EncodingName {
}
