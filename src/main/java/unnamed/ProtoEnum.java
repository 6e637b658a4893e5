package unnamed;

/** SKELETON */
public class ProtoEnum {
}
