package unnamed;

/** SKELETON */
public class FileBuilder {
}
