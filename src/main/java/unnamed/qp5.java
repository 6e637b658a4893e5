package unnamed;

/** SKELETON */
public class qp5 {
}
