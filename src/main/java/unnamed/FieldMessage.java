package unnamed;

/** SKELETON */
public class FieldMessage {
}
