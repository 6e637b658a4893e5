package unnamed;

// SKELETON
public class AttachmentUtils {
}
