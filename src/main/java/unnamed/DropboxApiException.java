package unnamed;

/** SKELETON */
public class DropboxApiException {
}
