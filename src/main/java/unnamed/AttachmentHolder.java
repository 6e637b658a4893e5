package unnamed;

// SKELETON
public class AttachmentHolder {
}
