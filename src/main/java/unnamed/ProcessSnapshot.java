package unnamed;

/** SKELETON */
public class ProcessSnapshot {
}
