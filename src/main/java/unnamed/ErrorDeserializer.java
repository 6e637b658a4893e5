package unnamed;

/** SKELETON */
public class ErrorDeserializer {
}
