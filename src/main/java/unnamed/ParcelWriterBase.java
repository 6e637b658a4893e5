package unnamed;

/** SKELETON */
public class ParcelWriterBase {
}
