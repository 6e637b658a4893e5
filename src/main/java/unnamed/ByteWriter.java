package unnamed;

/** SKELETON */
public class ByteWriter {
}
