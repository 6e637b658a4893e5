package unnamed;

/** SKELETON */
public class UploadFilter {
}
