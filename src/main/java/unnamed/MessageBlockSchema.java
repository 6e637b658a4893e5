package unnamed;

/** SKELETON */
public class MessageBlockSchema {
}
