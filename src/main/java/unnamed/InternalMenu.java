package unnamed;

// SKELETON
public class InternalMenu {
}
