package unnamed;

// SKELETON
public class ResumableUpload {
}
