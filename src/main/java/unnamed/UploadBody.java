package unnamed;

/** SKELETON */
public class UploadBody {
}
