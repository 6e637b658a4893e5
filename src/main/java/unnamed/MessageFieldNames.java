package unnamed;

/** SKELETON */
public class MessageFieldNames {
}
