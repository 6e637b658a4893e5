package unnamed;

// SKELETON
public class HeapDumpUploader {
}
