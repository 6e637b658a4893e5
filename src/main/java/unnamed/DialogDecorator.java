package unnamed;

// SKELETON
public class DialogDecorator {
}
