package unnamed;

/** SKELETON */
public class DropboxClient {
}
