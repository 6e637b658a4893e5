package unnamed;

/** SKELETON */
public class yo5 {
}
