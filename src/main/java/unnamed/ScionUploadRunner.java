package unnamed;

/** SKELETON */
public class ScionUploadRunner {
}
