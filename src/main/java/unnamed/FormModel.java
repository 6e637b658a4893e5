package unnamed;

// SKELETON
public class FormModel {
}
