package unnamed;

/** SKELETON */
public class JsonObjectValue {
}
