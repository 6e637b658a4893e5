package unnamed;

/** SKELETON */
public class ProtoWriter {
}
