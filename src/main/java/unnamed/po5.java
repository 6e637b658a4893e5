package unnamed;

/** SKELETON */
public class po5 {
}
