package unnamed;

/** SKELETON */
public class JsonArrayValue {
}
