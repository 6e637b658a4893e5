package unnamed;

/** SKELETON */
public class o32 {
}
