package unnamed;

// SKELETON
public class TextConcat {
}
