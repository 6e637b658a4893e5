package unnamed;

/** SKELETON */
public class FieldSchema {
}
