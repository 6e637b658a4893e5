package unnamed;

// SKELETON
public class IconTinter {
}
