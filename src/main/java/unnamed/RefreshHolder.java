package unnamed;

/** SKELETON */
public class RefreshHolder {
}
