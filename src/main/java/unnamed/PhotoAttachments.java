package unnamed;

// SKELETON
public class PhotoAttachments {
}
