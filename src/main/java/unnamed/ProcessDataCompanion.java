package unnamed;

/** SKELETON */
public class ProcessDataCompanion {
}
