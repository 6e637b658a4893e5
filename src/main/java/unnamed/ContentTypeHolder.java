package unnamed;

/** SKELETON */
public class ContentTypeHolder {
}
