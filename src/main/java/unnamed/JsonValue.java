package unnamed;

/** SKELETON */
public class JsonValue {
}
