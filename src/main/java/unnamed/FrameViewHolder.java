package unnamed;

// SKELETON
public class FrameViewHolder {
}
