package unnamed;

/** SKELETON */
public class FieldValue {
}
