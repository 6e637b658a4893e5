package unnamed;

// SKELETON
public class AdSupport {
}
