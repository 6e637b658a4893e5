package unnamed;

/** SKELETON */
public class ViewModelProvider {
}
