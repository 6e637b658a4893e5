package unnamed;

/** SKELETON */
public class ParsedSettings {
}
