package unnamed;

/** SKELETON */
public class MessageLiteValue2 {
}
