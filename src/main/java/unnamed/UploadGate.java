package unnamed;

/** SKELETON */
public class UploadGate {
}
