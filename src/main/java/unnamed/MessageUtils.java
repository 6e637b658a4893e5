package unnamed;

// SKELETON
public class MessageUtils {
}
