package unnamed;

/** SKELETON */
public class MatchSource {
}
