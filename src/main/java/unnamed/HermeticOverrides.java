package unnamed;

/** SKELETON */
public interface HermeticOverrides {
}
