package unnamed;

/** SKELETON */
public class qo5 {
}
