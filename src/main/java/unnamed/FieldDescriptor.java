package unnamed;

/** SKELETON */
public class FieldDescriptor {
}
