package unnamed;

/** SKELETON */
public class ScionServiceBase {
}
