package unnamed;

/** SKELETON */
public class FlagLoader {
}
