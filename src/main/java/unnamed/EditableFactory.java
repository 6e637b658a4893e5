package unnamed;

// SKELETON
public class EditableFactory {
}
