package unnamed;

/** SKELETON */
public class AdFormatSource {
}
