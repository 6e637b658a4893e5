package unnamed;

/** SKELETON */
public class ValuesStore {
}
