package unnamed;

/** SKELETON */
public class ProtoException {
}
