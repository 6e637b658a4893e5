package unnamed;

/** SKELETON */
public class ChunkUploader {
}
