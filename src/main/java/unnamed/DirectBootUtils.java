package unnamed;

// SKELETON
public class DirectBootUtils {
}
