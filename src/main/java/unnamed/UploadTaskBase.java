package unnamed;

/** SKELETON */
public class UploadTaskBase {
}
