package unnamed;

/** SKELETON */
public class ByteFormatter {
}
